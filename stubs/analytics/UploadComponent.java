// Stand-in for Play services measurement internals (declarations only).
package analytics;

public class UploadComponent {
    public UploadComponent(UploadManager m, int k) {}
    public void initialize() {}
}
