// Stand-in for Google Mobile Ads InterstitialAd: load(...) answers on the main looper with a stand-in ad; no network.
package z1;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.ads.k8;

public abstract class a_2 {
    /** When set (e.g. by a test), every load fails with this error. */
    public static q1.i_2 loadError;

    public static void load(Context context, String adUnitId, b_2 callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (loadError != null) callback.c(loadError);
            else callback.f(new k8());
        });
    }

    public abstract void show(Activity activity);
}
