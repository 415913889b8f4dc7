// Stand-in for the support library's NotificationCompat: its Builder wraps a framework
// Notification.Builder on the app's daily channel (API 26+ drops notifications without a channel).
package android.support.v4.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.net.Uri;

public class NotificationCompat {
    public static class Builder {
        private final Notification.Builder builder;

        public Builder(Context context) {
            // Always posts on a fixed channel id, unlike the support library's Builder(Context),
            // which sets no channel.
            builder = new Notification.Builder(context, "DAILY_NOTIFICATION_CHANNEL");
        }

        public Builder setSmallIcon(int icon) { builder.setSmallIcon(icon); return this; }

        public Builder setContentTitle(CharSequence title) { builder.setContentTitle(title); return this; }

        public Builder setContentText(CharSequence text) { builder.setContentText(text); return this; }

        public Builder setAutoCancel(boolean autoCancel) { builder.setAutoCancel(autoCancel); return this; }

        public Builder setSound(Uri sound) { builder.setSound(sound); return this; }

        public Builder setContentIntent(PendingIntent intent) { builder.setContentIntent(intent); return this; }

        public Notification build() { return builder.build(); }
    }
}
