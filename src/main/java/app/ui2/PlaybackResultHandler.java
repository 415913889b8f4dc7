/*
 * Logs the a and b fields of a non-null result as a warning, then calls onConsentReady when
 * consentInformation.a() returns true.
 */
package app.ui2;

import android.util.Log;

import com.belriren.banglageeta.MainFlipActivity;

public final class PlaybackResultHandler {
    public final MainFlipActivity activity;

    public PlaybackResultHandler(MainFlipActivity mainFlipActivity) {
        this.activity = mainFlipActivity;
    }

    public final void handleResult(P2.b_2 result) {
        MainFlipActivity mainFlipActivity = this.activity;
        if (result != null) {
            Log.w("MainFlipActivity", result.a + ": " + result.b);
        }
        // This check runs whether or not result was null.
        if (mainFlipActivity.consentInformation.a()) {
            mainFlipActivity.onConsentReady();
        }
    }
}
