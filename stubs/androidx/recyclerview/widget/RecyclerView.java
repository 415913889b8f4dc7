// Stand-in for AndroidX RecyclerView: a ScrollView holding one row per adapter item in a LinearLayout.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import t0.V_2;
import t0.x_2;

public class RecyclerView extends ScrollView {
    public final LinearLayout rows;
    public x_2 adapter;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        addView(rows);
    }

    public void setLayoutManager(LinearLayoutManager layout) {
        rows.setOrientation(layout.orientation);
    }

    public void setAdapter(x_2 adapter) {
        this.adapter = adapter;
        adapter.list = this;
        bind();
    }

    /** Makes and binds a row for every item of the adapter. */
    public void bind() {
        rows.removeAllViews();
        for (int position = 0; position < adapter.a(); position++) {
            V_2 holder = adapter.e(rows, 0);
            adapter.d(holder, position);
            rows.addView(holder.itemView);
        }
    }
}
