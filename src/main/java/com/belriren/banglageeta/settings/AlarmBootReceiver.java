package com.belriren.banglageeta.settings;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.belriren.banglageeta.Shared.SharedUtil;

/**
 * Alarms do not survive a reboot: sets the daily 08:00 alarm again while notifications are on.
 */
public class AlarmBootReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction())
                && ((SharedUtil) context.getApplicationContext()).getPreference("SPShowNotfication").equals("1")) {
            NotificationHelper.setViewVisibility(context, 8, 0);
        }
    }
}
