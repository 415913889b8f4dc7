// Stand-in for Kotlin coroutines internals (declarations only).
package N4;

public interface b_2 {}
