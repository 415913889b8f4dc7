// Stand-in for Kotlin coroutines internals (declarations only).
package H2;

public class e_2 {
    public e_2(int k) {}
    public static Object b(Object a, Object b, t4.d_2 c) { return null; }
}
