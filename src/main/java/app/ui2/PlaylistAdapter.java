package app.ui2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belriren.banglageeta.R;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public final class PlaylistAdapter extends RecyclerView.Adapter {
    /**
     * Must be set before the adapter is attached; getItemCount() and onBindViewHolder() read it without a null check.
     */
    public List<String> songTitles;

    @Override
    public final int getItemCount() {
        return songTitles.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        SongViewHolder songViewHolder = (SongViewHolder) viewHolder;
        String title = songTitles.get(position);
        // position comes from getItemCount(), so it stays within songTitles.
        songViewHolder.titleView.setText(title);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the list inserts the row itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.playlist_item, parent, false);

        SongViewHolder holder = new SongViewHolder(view);
        holder.titleView = (TextView) view.findViewById(R.id.song_title);
        return holder;
    }
}
