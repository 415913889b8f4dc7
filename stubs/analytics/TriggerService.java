// Stand-in for Play services measurement internals (declarations only).
package analytics;

public class TriggerService {
    public Object host;
    public void checkInitialized() {}
    public void checkOnWorkerThread() {}
}
