// Stand-in for Kotlin coroutines internals (declarations only).
package K4;

public interface l_2 {}
