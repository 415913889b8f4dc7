package app.ui;

import com.belriren.banglageeta.Shared.SharedUtil;

import app.ui2.PlayerFragment;
import app.ui2.PlayerHolder;

import android.media.MediaPlayer;
import android.util.Log;
import android.widget.SeekBar;

import settings.SettingsActivity;

/**
 * For kind 0 the target must be a SettingsActivity, otherwise a PlayerFragment; any other type
 * fails with ClassCastException on first use.
 */
public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final int kind;
    public final Object target;

    public SeekBarListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    private final void handleBar(SeekBar seekBar) {
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        switch (kind) {
            case 0:
                SettingsActivity settingsActivity = (SettingsActivity) this.target;
                settingsActivity.fontSizeSeekBar.setProgress(i);
                // For example, progress 14 shows "14pt".
                settingsActivity.fontSizeText.setText(String.valueOf(i) + "pt");
                SharedUtil sharedUtil = (SharedUtil) settingsActivity.getApplication();
                String valueOf = String.valueOf(i);
                sharedUtil.getClass();
                ((SharedUtil) settingsActivity.getApplication()).savePreference(valueOf, "SPFontSize", settingsActivity);
                ((SharedUtil) settingsActivity.getApplication()).getClass();
                // Every change, including programmatic ones, also stores "1" under
                // SPReloadReadRVOrNot.
                ((SharedUtil) settingsActivity.getApplication()).savePreference("1", "SPReloadReadRVOrNot", settingsActivity);
                return;
            default:
                // Only changes from the user seek the player, so progress set from code never
                // moves playback.
                if (z) {
                    MediaPlayer mediaPlayer = (MediaPlayer) ((PlayerFragment) this.target).playerModel.mediaPlayer;
                    if (mediaPlayer != null) {
                        // seekTo takes milliseconds, so the bar's progress and max must be in
                        // milliseconds.
                        mediaPlayer.seekTo(i);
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
                SharedUtil sharedUtil = (SharedUtil) settingsActivity.getApplication();
                String valueOf = String.valueOf(seekBar.getProgress());
                sharedUtil.getClass();
                // Saves the final value at release, which onProgressChanged has normally already
                // stored.
                ((SharedUtil) settingsActivity.getApplication()).savePreference(valueOf, "SPFontSize", settingsActivity);
                return;
            default:
                PlayerHolder playerHolder = ((PlayerFragment) this.target).playerModel;
                int progress = seekBar.getProgress();
                MediaPlayer mediaPlayer = (MediaPlayer) playerHolder.mediaPlayer;
                if (mediaPlayer != null) {
                    // Seeks once more to the release position; with no player the release is
                    // ignored.
                    mediaPlayer.seekTo(progress);
                    return;
                }
                return;
        }
    }
}
