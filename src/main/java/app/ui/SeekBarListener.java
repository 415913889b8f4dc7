/*
 * Serves two kinds of seek bar from one class. Kind 0 drives the settings font-size bar, and any
 * other kind drives a player's playback position. The target is cast according to kind, so it must
 * be a SettingsActivity for kind 0 and a PlayerFragment otherwise, or a ClassCastException
 * follows. Font size is saved on every progress change and again when tracking stops, while
 * playback seeks on user drags and on release.
 */
package app.ui;

import com.belriren.banglageeta.Shared.SharedUtil;

import app.ui2.PlayerFragment;
import app.ui2.PlayerHolder;

import android.media.MediaPlayer;
import android.util.Log;
import android.widget.SeekBar;

import settings.SettingsActivity;

public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final int kind;
    public final Object target;

    public SeekBarListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    private final void handleBar(SeekBar seekBar) {
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (kind) {
            case 0:
                SettingsActivity settingsActivity = (SettingsActivity) this.target;
                settingsActivity.fontSizeSeekBar.setProgress(progress);
                // For example, progress 18 shows "18pt" and is stored as the string "18", and the
                // reload flag is set to "1".
                settingsActivity.fontSizeText.setText(String.valueOf(progress) + "pt");
                ((SharedUtil) settingsActivity.getApplication()).savePreference(String.valueOf(progress), "SPFontSize", settingsActivity);
                ((SharedUtil) settingsActivity.getApplication()).savePreference("1", "SPReloadReadRVOrNot", settingsActivity);
                return;
            default:
                // Only user drags seek here; progress set from code is ignored.
                if (fromUser) {
                    MediaPlayer mediaPlayer = ((PlayerFragment) this.target).playerModel.mediaPlayer;
                    // With no media player yet, the drag is dropped without seeking.
                    if (mediaPlayer != null) {
                        mediaPlayer.seekTo(progress);
                        return;
                    }
                    return;
                }
                return;
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        switch (kind) {
            case 0:
                Log.d("onStartTrackingTouch", "" + seekBar.getProgress());
                return;
            default:
                return;
        }
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        switch (kind) {
            case 0:
                Log.d("onStopTrackingTouch", "" + seekBar.getProgress());
                SettingsActivity settingsActivity = (SettingsActivity) this.target;
                ((SharedUtil) settingsActivity.getApplication()).savePreference(String.valueOf(seekBar.getProgress()), "SPFontSize", settingsActivity);
                return;
            default:
                // Seeks on release whatever fromUser was, so the final position of a drag is
                // applied even if intermediate calls were skipped.
                PlayerHolder playerHolder = ((PlayerFragment) this.target).playerModel;
                int progress = seekBar.getProgress();
                MediaPlayer mediaPlayer = playerHolder.mediaPlayer;
                if (mediaPlayer != null) {
                    mediaPlayer.seekTo(progress);
                    return;
                }
                return;
        }
    }
}
