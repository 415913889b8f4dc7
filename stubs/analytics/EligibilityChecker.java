// Stand-in for Play services measurement internals (declarations only).
package analytics;

public class EligibilityChecker {
    public void checkOnWorkerThread() {}
    public int getEligibility() { return 0; }
}
