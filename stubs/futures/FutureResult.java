// Stand-in for WorkManager internals (declarations only).
package futures;

public class FutureResult {
    public void addListener(Runnable r, java.util.concurrent.Executor e) {}
}
