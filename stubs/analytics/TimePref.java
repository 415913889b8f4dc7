// Stand-in for Play services measurement internals (declarations only).
package analytics;

public class TimePref {
    public long get() { return 0; }
    public void set(long t) {}
}
