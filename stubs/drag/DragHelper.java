// Stand-in for AndroidX ViewDragHelper internals (declarations only).
package drag;

public class DragHelper {
    public int edgeSize;
    public void setDragState(int s) {}
    public boolean smoothSlideViewTo(android.view.View v, int l, int t) { return false; }
}
