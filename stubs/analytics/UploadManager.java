// Stand-in for Play services measurement internals (declarations only).
package analytics;

public class UploadManager {
    public UploadComponent component;
    public ConfigSource configSource;
    public int expectedComponents, initializedComponents;
    public boolean initialized;
    public UploadPrefs prefs;
    public UploadRunner runner;
    public SessionStore sessionStore;
    public LocalStore store;
    public UploadHelper uploadHelper;
    public UploadScheduler uploadScheduler;
    public Object clock() { return null; }
    public Config config() { return null; }
    public Logger log() { return null; }
    public static void requireInitialized(LocalStore s) {}
    public Scheduler scheduler() { return null; }
    public void startUploads() {}

    public static class Scheduler {
        public void checkOnWorkerThread() {}
    }
}
