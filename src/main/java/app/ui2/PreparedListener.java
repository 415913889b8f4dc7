/*
 * Starts playback as soon as the MediaPlayer finishes preparing. If a player fragment is attached,
 * it then refreshes the play state and swaps the loading spinner for the play/pause button. Both
 * action values take the same steps; PlaybackErrorListener passes 1 for the fallback source.
 */
package app.ui2;

import android.media.MediaPlayer;
import android.view.View;

public final class PreparedListener implements MediaPlayer.OnPreparedListener {

    public final int action;

    public final PlayerHolder player;

    public PreparedListener(PlayerHolder player, int action) {
        this.action = action;
        this.player = player;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        // start() runs before the null check, so playback begins even with no fragment on screen.
        mediaPlayer.start();
        switch (action) {
            case 0:
                PlayerHolder holder = this.player;
                PlayerFragment fragment = holder.fragment;
                if (fragment != null) {
                    fragment.refreshPlayState();
                    fragment.progressBar.setVisibility(View.GONE);
                    fragment.playPauseButton.setVisibility(View.VISIBLE);
                }
                return;
            default:
                PlayerHolder holder1 = this.player;
                PlayerFragment fragment2 = holder1.fragment;
                if (fragment2 != null) {
                    fragment2.refreshPlayState();
                    fragment2.progressBar.setVisibility(View.GONE);
                    fragment2.playPauseButton.setVisibility(View.VISIBLE);
                }
        }
    }
}
