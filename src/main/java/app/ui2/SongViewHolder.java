/*
 * One playlist row. titleView starts null and PlaylistAdapter.onCreateViewHolder sets it right
 * after construction.
 */
package app.ui2;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class SongViewHolder extends RecyclerView.ViewHolder {
    public TextView titleView;

    public SongViewHolder(View view) {
        super(view);
    }
}
