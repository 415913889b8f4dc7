// Stand-in for Play services measurement internals (declarations only).
package analytics;

public class SessionStore {
    public SessionStore(UploadManager m) {}
    public void initialize() {}
}
