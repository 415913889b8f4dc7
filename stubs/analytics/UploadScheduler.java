// Stand-in for Play services measurement internals (declarations only).
package analytics;

public class UploadScheduler {
    public UploadScheduler(UploadManager m) {}
    public void initialize() {}
}
