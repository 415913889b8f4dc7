// Stand-in for Kotlin coroutines internals (declarations only).
package t4;

public interface i_2 {}
