// Stand-in for Play services measurement internals (declarations only).
package analytics;

public class SessionTimerState {
    public void cancel() {}
}
