// Stand-in for Kotlin coroutines internals (declarations only).
package scheduling;

public class Scheduling {
    public static SchedulingContext current;
    public static void checkState() {}
}
