// Stand-in for WorkManager internals (declarations only).
package work;

public class WorkLogger {
    public static WorkLogger get() { return null; }
    public void debug(String t, String m) {}
    public void debug(String t, String m, Throwable e) {}
    public void error(String t, String m) {}
}
