// Stand-in for Play services measurement internals (declarations only).
package analytics;

public class ServiceClient {
    public AppInfo buildAppInfo(boolean b) { return null; }
    public void checkInitialized() {}
    public void checkOnWorkerThread() {}
    public boolean isRemote() { return false; }
    public void post(ServiceCall c) {}
    public Utils utils() { return null; }

    public static class Utils {
        public int serviceVersion() { return 0; }
    }
}
