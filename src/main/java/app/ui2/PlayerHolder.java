package app.ui2;

import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;

import java.util.List;

/**
 * The app's one audio player: its MediaPlayer, the playlist with its fallback list, the index
 * playing, and the fragment showing it (null while none does).
 */
public final class PlayerHolder {

    public static PlayerHolder instance;

    public PlayerFragment fragment;
    public MediaPlayer mediaPlayer;
    public List<String> songs;
    public List<String> fallbackUrls;
    public int index;

    public static PlayerHolder getInstance() {
        if (instance == null) {
            instance = new PlayerHolder();
        }
        return instance;
    }

    public final boolean isPlaying() {
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }

    public final void select(int i) {
        index = i;
        play(i);
    }

    /**
     * Prepares track i of the playlist; PreparedListener starts it, and PlaybackErrorListener
     * retries it from the fallback list.
     */
    public final void play(int i) {
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
        MediaPlayer player = mediaPlayer;
        player.reset();
        PlayerFragment playerFragment = fragment;
        if (playerFragment != null) {
            playerFragment.progressBar.setVisibility(View.VISIBLE);
            playerFragment.playPauseButton.setVisibility(View.GONE);
        }
        try {
            player.setDataSource(songs.get(i));
            player.setOnPreparedListener(new PreparedListener(this, 0));
            player.setOnCompletionListener(new CompletionListener(this, 0));
            player.setOnErrorListener(new PlaybackErrorListener(this, i));
            player.prepareAsync();
        } catch (Exception e) {
            Log.e("PlayerHolder", "Could not play track " + i, e);
            if (playerFragment != null) {
                playerFragment.progressBar.setVisibility(View.GONE);
                playerFragment.playPauseButton.setVisibility(View.VISIBLE);
            }
        }
    }

    public final void togglePlayPause() {
        PlayerFragment playerFragment = fragment;
        if (isPlaying()) {
            mediaPlayer.pause();
            if (playerFragment != null) {
                playerFragment.updatePlayIcon();
            }
        } else if (mediaPlayer == null) {
            play(index);
        } else {
            mediaPlayer.start();
            if (playerFragment != null) {
                playerFragment.refreshPlayState();
            }
        }
    }
}
