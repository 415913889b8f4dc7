// Stand-in for Kotlin coroutines internals (declarations only).
package support;

public class Tokens {
    public static Object EMPTY;
}
