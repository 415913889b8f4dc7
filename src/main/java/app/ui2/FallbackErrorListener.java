/*
 * Last error listener in the retry chain: it logs the error codes and retries nothing.
 */
package app.ui2;

import android.media.MediaPlayer;
import android.util.Log;

public final class FallbackErrorListener implements MediaPlayer.OnErrorListener {

    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        Log.e("setOnErrorListener", "Playback error: what=" + what + " extra=" + extra);
        Log.e("setOnErrorListener",
                what == 1 ? "Unknown error occurred." :
                        what == 100 ? "Media server died." :
                                "Other media error: " + what);
        // Returning true marks the error as handled, so MediaPlayer does not call the completion
        // listener.
        return true;
    }
}
