// Stand-in for Google Mobile Ads FullScreenContentCallback.
package com.google.android.gms.ads;

public class FullScreenContentCallback {
    public void onAdClicked() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    /**
     * Takes no AdError here, unlike the SDK's, which passes one.
     */
    public void onAdFailedToShowFullScreenContent() {
    }

    public void onAdImpression() {
    }

    public void onAdShowedFullScreenContent() {
    }
}
