// Stand-in for AndroidX RecyclerView.ViewHolder: holds a row's view.
package t0;

import android.view.View;

public class V_2 {
    public final View itemView;

    public V_2(View itemView) {
        this.itemView = itemView;
    }
}
