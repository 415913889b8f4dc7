// Stand-in for Play services measurement internals (declarations only).
package analytics;

public class BackgroundTask {
    public long elapsedTime, timestamp;
    public com.google.android.gms.internal.measurement.b_2 tracker;
}
