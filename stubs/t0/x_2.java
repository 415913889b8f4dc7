// Stand-in for AndroidX RecyclerView.Adapter: a() counts the items, e() makes a row, d() binds it.
package t0;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public abstract class x_2 {
    /** The list showing this adapter; set by RecyclerView.setAdapter. */
    public RecyclerView list;

    public abstract int a();

    public abstract void d(V_2 holder, int position);

    public abstract V_2 e(ViewGroup parent, int viewType);

    public final void notifyDataSetChanged() {
        if (list != null) list.bind();
    }
}
