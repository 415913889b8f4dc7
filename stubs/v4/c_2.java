// Stand-in for Kotlin coroutines internals (declarations only).
package v4;

public abstract class c_2 implements t4.d_2 {
    public c_2(t4.d_2 c) {}
    public abstract Object n(Object r);
}
