// Stand-in for AndroidX LinearLayoutManager: the list's rows stand one under another.
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager {
    public LinearLayoutManager(Context context) {
    }
}
