// Stand-in for AndroidX ListView auto-scroll internals (declarations only).
package scroll;

public class AutoScroller {
    public boolean animating, needsCancel, needsReset;
    public android.widget.ListView listView;
    public ScrollRamp ramp;
    public android.view.View target;
    public boolean shouldAnimate() { return false; }
}
