package app.ui2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belriren.banglageeta.R;

import java.util.List;

import t0.V_2;
import t0.x_2;

public final class PlaylistAdapter extends x_2 {
    /**
     * Must be set before the adapter is attached; a() and d() read it without a null check.
     */
    public List<String> songTitles;

    @Override
    public final int a() {
        return songTitles.size();
    }

    @Override
    public final void d(V_2 viewHolder, int position) {
        SongViewHolder songViewHolder = (SongViewHolder) viewHolder;
        String title = songTitles.get(position);
        // position comes from a(), so it stays within songTitles.
        songViewHolder.titleView.setText(title);
    }

    @Override
    public final V_2 e(ViewGroup parent, int viewType) {
        // attachToRoot is false because the list inserts the row itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.playlist_item, parent, false);

        SongViewHolder holder = new SongViewHolder(view);
        holder.titleView = (TextView) view.findViewById(R.id.song_title);
        return holder;
    }
}
