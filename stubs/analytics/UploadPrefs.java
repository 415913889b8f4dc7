// Stand-in for Play services measurement internals (declarations only).
package analytics;

public class UploadPrefs {
    public UploadPrefs(UploadManager m) {}
    public TimePref firstRunTime;
    public void initialize() {}
}
