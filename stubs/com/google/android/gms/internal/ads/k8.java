// Stand-in for the Mobile Ads interstitial implementation: show() reports shown, impression and dismissed
// (posted on the main looper) to the attached full-screen content callback.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import w1.J_2;

public class k8 extends z1.a_2 {
    public final J_2 c = new J_2();
    public boolean shown;

    @Override
    public void show(Activity activity) {
        shown = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (c.callback == null) return;
            q1.q_2 callback = c.callback.callback;
            callback.g();
            callback.e();
            callback.b();
        });
    }
}
