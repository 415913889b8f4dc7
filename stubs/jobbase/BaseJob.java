// Stand-in for Kotlin coroutines internals (declarations only).
package jobbase;

public class BaseJob {
    public void handleFailure(Throwable t) {}
}
