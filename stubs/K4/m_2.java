// Stand-in for Kotlin coroutines internals (declarations only).
package K4;

public interface m_2 extends l_2 {
    void S(Throwable t);
}
