// Stand-in for Kotlin coroutines internals (declarations only).
package N4;

public interface j {
    Object a(Object v, t4.d_2 c);
}
