// Stand-in for Kotlin stdlib internals (declarations only).
package r4;

public class c_2 {
    public Object r, s;
}
