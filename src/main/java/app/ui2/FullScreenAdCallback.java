/*
 * Routes full-screen ad events to one of two targets, chosen by the constructor. Mode 0 serves the
 * app's interstitial: it logs, records click and dismissal times in the activity's lastAdTime, and
 * clears interstitialAd once the ad closes or cannot show. Mode 1 forwards only the opened and
 * closed events to the mediation listener and ignores the rest.
 */
package app.ui2;

import P1.A_2;

import android.os.RemoteException;
import android.util.Log;

import com.belriren.banglageeta.MainFlipActivity;
import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.internal.ads.Y8;
import com.google.android.gms.internal.ads.hc;
import com.google.android.gms.internal.ads.zq;

public final class FullScreenAdCallback extends FullScreenContentCallback {

    /**
     * 0 when built from an InterstitialLoadCallback, 1 when built with an A1.j listener; every
     * callback casts target according to this value.
     */
    public final int mode;
    public final Object target;

    public FullScreenAdCallback(InterstitialLoadCallback interstitialLoadCallback) {
        this.mode = 0;
        this.target = interstitialLoadCallback;
    }


    public FullScreenAdCallback(AbstractAdViewAdapter abstractAdViewAdapter, A1.j listener) {
        this.mode = 1;
        this.target = listener;
    }

    @Override
    public void onAdClicked() {
        switch (this.mode) {
            case 0:
                // lastAdTime is written here and again on dismissal, so it ends up holding the
                // time of the later of the two events.
                Log.d("MainFlipActivity", "Ad was clicked.");
                ((InterstitialLoadCallback) this.target).activity.lastAdTime = System.currentTimeMillis();
                return;
            default:
                return;
        }
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        switch (this.mode) {
            case 0:
                Log.d("MainFlipActivity", "Ad dismissed fullscreen content.");
                InterstitialLoadCallback interstitialLoadCallback = (InterstitialLoadCallback) this.target;
                interstitialLoadCallback.activity.lastAdTime = System.currentTimeMillis();
                MainFlipActivity mainFlipActivity = interstitialLoadCallback.activity;
                // Clearing the used ad before loadInterstitialAd leaves interstitialAd null until
                // InterstitialLoadCallback.onAdLoaded stores the next one.
                mainFlipActivity.interstitialAd = null;
                mainFlipActivity.loadInterstitialAd();
                return;
            default:
                // Mode 1 needs target to be a zq, or this cast throws ClassCastException.
                zq mediationListener = (zq) ((A1.j) this.target);
                A_2.c("#008 Must be called on the main UI thread.");
                hc.b("Adapter called onAdClosed.");
                // A RemoteException from the call on the listener's s field is caught and passed
                // to hc.i, so it never propagates out of this callback.
                try {
                    ((Y8) mediationListener.s).d();
                    return;
                } catch (RemoteException e) {
                    hc.i("#007 Could not call remote method.", e);
                    return;
                }
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent() {
        switch (this.mode) {
            case 0:
                // Unlike dismissal, a failed show only drops the ad and does not request a new
                // one.
                Log.e("MainFlipActivity", "Ad failed to show fullscreen content.");
                ((InterstitialLoadCallback) this.target).activity.interstitialAd = null;
                return;
            default:
                return;
        }
    }

    @Override
    public void onAdImpression() {
        switch (this.mode) {
            case 0:
                Log.d("MainFlipActivity", "Ad recorded an impression.");
                return;
            default:
                return;
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        switch (this.mode) {
            case 0:
                Log.d("MainFlipActivity", "Ad showed fullscreen content.");
                return;
            default:
                zq mediationListener = (zq) ((A1.j) this.target);
                A_2.c("#008 Must be called on the main UI thread.");
                hc.b("Adapter called onAdOpened.");
                // This follows the same logged-and-swallowed rule as the close path in onAdDismissedFullScreenContent().
                try {
                    ((Y8) mediationListener.s).o();
                    return;
                } catch (RemoteException e) {
                    hc.i("#007 Could not call remote method.", e);
                    return;
                }
        }
    }

}
