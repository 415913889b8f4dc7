// Stand-in for Kotlin coroutines internals (declarations only).
package t4;

public interface d_2 {}
