package compat;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/**
 * The daily verse channel. Both versions post on it; registering it again changes nothing.
 */
public class NotificationChannels {
    public static NotificationChannel create() {
        return new NotificationChannel("DAILY_NOTIFICATION_CHANNEL", "Daily Verse", NotificationManager.IMPORTANCE_HIGH);
    }

    public static void configure(NotificationChannel channel) {
        channel.setDescription("Verse of the day");
    }
}
