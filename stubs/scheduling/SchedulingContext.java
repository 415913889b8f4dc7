// Stand-in for Kotlin coroutines internals (declarations only).
package scheduling;

public class SchedulingContext {}
