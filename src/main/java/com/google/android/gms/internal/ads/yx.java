package com.google.android.gms.internal.ads;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import java.util.Calendar;

import settings.NotificationReceiver;

/**
 * The daily-notification helper: F() sets the daily alarm that broadcasts to NotificationReceiver.
 * s is the Context and t its AlarmManager, declared Object because other code reads them as other types.
 */
public class yx {
    public final Object s;
    public final Object t;

    public yx(Context context, int kind) {
        this.s = context;
        this.t = context.getSystemService(Context.ALARM_SERVICE);
    }

    // Repeats every day from the next 08:00. Request code 100 and these flags are the ones
    // SettingsSwitchListener cancels with.
    public void F() {
        Context context = (Context) s;
        PendingIntent broadcast = PendingIntent.getBroadcast(context, 100, new Intent(context, NotificationReceiver.class), PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 8);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        if (calendar.getTimeInMillis() <= System.currentTimeMillis()) calendar.add(Calendar.DATE, 1);
        ((AlarmManager) t).setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY, broadcast);
    }
}
