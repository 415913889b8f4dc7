/*
 * Refreshes the player screen when a track finishes. On onCompletion the listener finds the
 * fragment held by its PlayerHolder. If a fragment is attached, it stops the progress task,
 * redraws the play icon and queues the task again. Both action values run the same steps.
 */
package app.ui2;

import android.media.MediaPlayer;
import android.os.Handler;
import android.util.Log;

import app.util.SwitchTask;

public final class CompletionListener implements MediaPlayer.OnCompletionListener {

    public final int action;

    public final PlayerHolder player;

    public CompletionListener(PlayerHolder player, int action) {
        this.action = action;
        this.player = player;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        // With no fragment attached, only the log line runs.
        switch (action) {
            case 0:
                Log.d("Index:", "onCompletion");
                PlayerFragment fragment = this.player.fragment;
                if (fragment != null) {
                    Handler handler = fragment.handler;
                    SwitchTask progressUpdater = fragment.progressUpdater;
                    // Removing before posting leaves a single copy of progressUpdater in the
                    // handler's queue.
                    handler.removeCallbacks(progressUpdater);
                    fragment.updatePlayIcon();
                    handler.post(progressUpdater);
                }
                return;
            default:
                Log.d("Index:", "onCompletion");
                PlayerFragment fragment2 = this.player.fragment;
                if (fragment2 != null) {
                    Handler handler = fragment2.handler;
                    SwitchTask progressUpdater = fragment2.progressUpdater;
                    handler.removeCallbacks(progressUpdater);
                    fragment2.updatePlayIcon();
                    handler.post(progressUpdater);
                }
        }
    }


}
