// Stand-in for Kotlin stdlib internals (declarations only).
package randoms;

public abstract class PlatformRandom {
    public abstract java.util.Random getRandom();
}
