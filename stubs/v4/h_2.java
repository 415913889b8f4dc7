// Stand-in for Kotlin coroutines internals (declarations only).
package v4;

public abstract class h_2 extends c_2 {
    public h_2(int arity, t4.d_2 c) {
        super(c);
    }
    public t4.d_2 c(Object v, t4.d_2 c) { return null; }
}
