// Stand-in for WorkManager internals (declarations only).
package constraints;

public class ConstraintTracker {
    public ConstraintTracker(android.content.Context c, Object e, Object w) {}
    public boolean areAllConstraintsMet(String id) { return false; }
    public void replace(Iterable s) {}
}
