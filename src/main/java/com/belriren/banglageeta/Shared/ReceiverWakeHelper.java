package com.belriren.banglageeta.Shared;

import android.content.Context;
import android.os.PowerManager;

/**
 * Keeps the CPU awake (partial wake lock) while a receiver works.
 */
public class ReceiverWakeHelper {

    private static PowerManager.WakeLock wakeLock;

    // A lock still held from an earlier call is released first.
    public static void acquireWakeLock(Context context) {
        releaseWakeLock();
        wakeLock = ((PowerManager) context.getSystemService(Context.POWER_SERVICE)).newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "banglageeta:alarm");
        wakeLock.acquire();
    }

    public static void releaseWakeLock() {
        if (wakeLock != null) wakeLock.release();
        wakeLock = null;
    }
}
