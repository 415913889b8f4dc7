package com.belriren.banglageeta.settings;

import android.app.AlarmManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import java.util.Calendar;

import compat.NotificationChannels;

/**
 * Schedules and posts the verse-of-the-day notification of AlarmReceiver.
 */
public class NotificationHelper {

    // Request code of the alarm and the tap intent, and the id the notification is posted under.
    public static int notificationId = 100;

    // Also registers the channel the notification is posted on (API 26 and above).
    public static NotificationManager getNotificationManager(Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationChannel channel = NotificationChannels.create();
        NotificationChannels.configure(channel);
        manager.createNotificationChannel(channel);
        return manager;
    }

    /**
     * Sets the daily alarm for AlarmReceiver at hour:minute, from today if that time is still to
     * come, else from tomorrow. Setting it again replaces the earlier alarm.
     */
    public static void setViewVisibility(Context context, int hour, int minute) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, 0);
        if (calendar.getTimeInMillis() <= System.currentTimeMillis()) calendar.add(Calendar.DATE, 1);
        PendingIntent broadcast = PendingIntent.getBroadcast(context, notificationId, new Intent(context, AlarmReceiver.class), PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        ((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY, broadcast);
    }
}
