// Stand-in for Play services measurement internals (declarations only).
package analytics;

public class LocalStore {
    public LocalStore(UploadManager m) {}
    public Object host;
    public void checkInitialized() {}
    public void checkOnWorkerThread() {}
    public void cleanup() {}
    public android.database.sqlite.SQLiteDatabase database() { return null; }
    public boolean hasDatabase() { return false; }
    public void initialize() {}
    public Logger log() { return null; }
}
