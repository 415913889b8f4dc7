// Stand-in for Google Mobile Ads InterstitialAd: load(...) answers on the main looper with a stand-in ad; no network.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.internal.ads.k8;

public abstract class InterstitialAd {
    /** When set (e.g. by a test), every load fails with this error. */
    public static LoadAdError loadError;

    public static void load(Context context, String adUnitId, InterstitialAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (loadError != null) callback.onAdFailedToLoad(loadError);
            else callback.onAdLoaded(new k8());
        });
    }

    public abstract void show(Activity activity);
}
