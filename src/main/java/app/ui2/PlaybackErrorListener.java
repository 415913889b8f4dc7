/*
 * First error listener for a track: it logs the error codes, then retries the same track from the
 * holder's fallback URL list. The retry resets the player, shows the loading spinner and prepares
 * the fallback source asynchronously. It then swaps in mode-1 listeners, including a
 * FallbackErrorListener, so a second failure is not retried.
 */
package app.ui2;

import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;

import java.util.List;

public final class PlaybackErrorListener implements MediaPlayer.OnErrorListener {

    public final PlayerHolder player;
    /**
     * Position of the failing track; the fallback is read at this same index.
     */
    public final int trackIndex;

    public PlaybackErrorListener(PlayerHolder player, int trackIndex) {
        this.player = player;
        this.trackIndex = trackIndex;
    }

    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        PlayerHolder holder = this.player;
        int index = trackIndex;
        String msg2=
                what == 1 ? "Unknown error occurred." :
                        what == 100 ? "Media server died." :
                                "Other media error: " + what;
        Log.e("setOnErrorListener", "Playback error: what=" + what + " extra=" + extra);
        Log.e("setOnErrorListener", msg2);
        // With a null or empty fallback list nothing is retried, and only the log lines run.
        List<String> audioUrls = holder.fallbackUrls;

        // Retry the same track from the fallback URL list
        if (audioUrls != null && !audioUrls.isEmpty()) {
            try {
                holder.mediaPlayer.reset();
                PlayerFragment fragment = holder.fragment;
                if (fragment != null) {
                    fragment.progressBar.setVisibility(View.VISIBLE);
                    fragment.playPauseButton.setVisibility(View.GONE);
                }
                // An index past the end of the list throws IndexOutOfBoundsException, which the
                // catch below handles like any other failure to start.
                holder.mediaPlayer.setDataSource(audioUrls.get(index));
                holder.mediaPlayer.prepareAsync();
                holder.mediaPlayer.setOnPreparedListener(new PreparedListener(holder, 1));
                holder.mediaPlayer.setOnCompletionListener(new CompletionListener(holder, 1));
                holder.mediaPlayer.setOnErrorListener(new FallbackErrorListener());
            } catch (Exception ex) {
                ex.printStackTrace();
                // The fallback could not start, so the spinner gives way to the play button again.
                PlayerFragment fragment = holder.fragment;
                if (fragment != null) {
                    fragment.progressBar.setVisibility(View.GONE);
                    fragment.playPauseButton.setVisibility(View.VISIBLE);
                }
            }
        }
        // true is returned in every case, so MediaPlayer does not call the completion listener
        // after an error.
        return true;
    }
}
