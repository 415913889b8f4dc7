// Stand-in for AndroidX RecyclerView: a ScrollView holding one row per adapter item in a LinearLayout.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

public class RecyclerView extends ScrollView {
    public final LinearLayout rows;
    public Adapter adapter;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        addView(rows);
    }

    /** The rows are always vertical, as a LinearLayoutManager lays them out. */
    public void setLayoutManager(LinearLayoutManager layout) {
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        adapter.list = this;
        bind();
    }

    /** Makes and binds a row for every item of the adapter. */
    public void bind() {
        rows.removeAllViews();
        for (int position = 0; position < adapter.getItemCount(); position++) {
            ViewHolder holder = adapter.onCreateViewHolder(rows, 0);
            adapter.onBindViewHolder(holder, position);
            rows.addView(holder.itemView);
        }
    }

    /** Counts the items, makes a row and binds it. */
    public abstract static class Adapter {
        /** The list showing this adapter; set by setAdapter. */
        public RecyclerView list;

        public abstract int getItemCount();

        public abstract void onBindViewHolder(ViewHolder holder, int position);

        public abstract ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

        public final void notifyDataSetChanged() {
            if (list != null) list.bind();
        }
    }

    /** Holds a row's view. */
    public static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }
}
