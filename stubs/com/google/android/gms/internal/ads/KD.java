// Stand-in for a Play-services helper that gives the NotificationManager.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class KD {
    public static Object B(Context context) {
        return context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
