/*
 * Receives the result of an interstitial load for MainFlipActivity. A failure clears the
 * activity's ad and starts another load at once. A success stores the ad and attaches a mode-0
 * FullScreenAdCallback, so later show events reach the activity.
 */
package app.ui2;

import android.os.RemoteException;
import android.util.Log;

import com.belriren.banglageeta.MainFlipActivity;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.internal.ads.hc;
import com.google.android.gms.internal.ads.k8;

import w1.J_2;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {

    public final MainFlipActivity activity;

    public InterstitialLoadCallback(MainFlipActivity mainFlipActivity) {
        this.activity = mainFlipActivity;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        Log.d("MainFlipActivity", error.toString());
        MainFlipActivity mainFlipActivity = this.activity;
        mainFlipActivity.interstitialAd = null;
        // The retry is immediate, so a load that keeps failing starts a new request after each
        // failure.
        mainFlipActivity.loadInterstitialAd();
    }

    @Override
    public final void onAdLoaded(InterstitialAd ad) {
        MainFlipActivity mainFlipActivity = this.activity;
        mainFlipActivity.interstitialAd = ad;
        Log.i("MainFlipActivity", "onAdLoaded");
        InterstitialAd loadedAd = mainFlipActivity.interstitialAd;
        FullScreenAdCallback fullScreenAdCallback = new FullScreenAdCallback(this);
        // The loaded ad must be a k8, or this cast throws ClassCastException; when its c field is
        // null, no callback is attached.
        k8 adImpl = (k8) loadedAd;
        // Attach the full-screen content callback to the loaded ad
        try {
            J_2 adService = adImpl.c;
            if (adService != null) {
                adService.B2(new w1.s_2(fullScreenAdCallback));
            }
        } catch (RemoteException e) {
            hc.i("#007 Could not call remote method.", e);
        }
    }
}
