// Stand-in for AndroidX ListView auto-scroll internals (declarations only).
package scroll;

public class ScrollRamp {
    public long lastTime, startTime, stopTime;
    public int rampDownDuration;
    public float speed, stopValue;
    public float valueAt(long t) { return 0; }
}
