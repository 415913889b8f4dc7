// Stand-in for Play services measurement internals (declarations only).
package analytics;

public class UploadRunner {
    public UploadRunner(UploadManager m) {}
    public UploadManager manager;
}
