// Stand-in for Kotlin stdlib internals (declarations only).
package s4;

public class l_2 {
    public static java.util.List r;
}
