package app.ui2;

import android.view.View;
import android.widget.TextView;

import t0.V_2;

/**
 * Holds the title view, set after construction by the adapter.
 */
public final class SongViewHolder extends V_2 {
    public TextView titleView;

    public SongViewHolder(View view) {
        super(view);
    }
}
