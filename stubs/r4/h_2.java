// Stand-in for Kotlin stdlib internals (declarations only).
package r4;

public class h_2 {
    public static h_2 a;
}
