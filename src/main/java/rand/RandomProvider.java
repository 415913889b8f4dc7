/*
 * Supplies the calling thread's ThreadLocalRandom as the Random, so each thread uses its own
 * generator without sharing one instance.
 */
package rand;

import checks.NullChecks;

import randoms.PlatformRandom;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class RandomProvider extends PlatformRandom {
    @Override // randoms.PlatformRandom
    public final Random getRandom() {
        ThreadLocalRandom thread = ThreadLocalRandom.current();
        NullChecks.checkExpressionValue(thread, "current()");
        return thread;
    }
}
