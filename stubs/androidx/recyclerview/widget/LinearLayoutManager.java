// Stand-in for AndroidX LinearLayoutManager: the orientation of the list, vertical unless given.
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager {
    public static final int VERTICAL = 1;

    public final int orientation;

    public LinearLayoutManager(Context context) {
        this.orientation = VERTICAL;
    }
}
