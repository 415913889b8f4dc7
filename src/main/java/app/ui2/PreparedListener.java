package app.ui2;

import android.media.MediaPlayer;

/**
 * Starts playback as soon as the source is prepared, then updates the player UI if one is
 * attached.
 */
public final class PreparedListener implements MediaPlayer.OnPreparedListener {

    public final int action;

    public final PlayerHolder player;

    public PreparedListener(PlayerHolder player, int action) {
        this.action = action;
        this.player = player;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        // Playback starts even when no fragment is attached. Action 0 is used for the first source
        // and 1 for the fallback; both update the UI the same way.
        mediaPlayer.start();
        switch (action) {
            case 0:
                PlayerHolder holder = this.player;
                PlayerFragment fragment = (PlayerFragment) holder.fragment;
                if (fragment != null) {
                    fragment.refreshPlayState();
                    PlayerFragment fragment1 = (PlayerFragment) holder.fragment;
                    fragment1.progressBar.setVisibility(8);
                    fragment1.playPauseButton.setVisibility(0);
                }
                return;
            default:
                PlayerHolder holder1 = this.player;
                PlayerFragment fragment2 = (PlayerFragment) holder1.fragment;
                if (fragment2 != null) {
                    fragment2.refreshPlayState();
                    PlayerFragment fragment3 = (PlayerFragment) holder1.fragment;
                    fragment3.progressBar.setVisibility(8);
                    fragment3.playPauseButton.setVisibility(0);
                }
        }
    }
}
