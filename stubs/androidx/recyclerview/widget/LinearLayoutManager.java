// Stand-in for AndroidX LinearLayoutManager: the orientation of the list (1 is vertical).
package androidx.recyclerview.widget;

public class LinearLayoutManager {
    public final int orientation;

    public LinearLayoutManager(int orientation) {
        this.orientation = orientation;
    }
}
