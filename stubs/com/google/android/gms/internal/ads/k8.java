// Stand-in for the Mobile Ads interstitial implementation: show() reports shown, impression and dismissed
// (posted on the main looper) to the attached full-screen content callback.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import w1.J_2;

public class k8 extends InterstitialAd {
    public final J_2 c = new J_2();
    public boolean shown;

    @Override
    public void show(Activity activity) {
        shown = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (c.callback == null) return;
            FullScreenContentCallback callback = c.callback.callback;
            callback.onAdShowedFullScreenContent();
            callback.onAdImpression();
            callback.onAdDismissedFullScreenContent();
        });
    }
}
