// Stand-in for the support library's NotificationCompat: its Builder (c) wraps a framework Notification.Builder on the app's daily channel (API 26+ drops notifications without a channel).
package android.support.v4.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.net.Uri;

public class x {
    public static class c {
        private final Notification.Builder builder;

        public c(Context context) {
            builder = new Notification.Builder(context, "DAILY_NOTIFICATION_CHANNEL");
        }

        public c a(int icon) { builder.setSmallIcon(icon); return this; }

        public c a(CharSequence title) { builder.setContentTitle(title); return this; }

        public c b(CharSequence text) { builder.setContentText(text); return this; }

        public c a(boolean autoCancel) { builder.setAutoCancel(autoCancel); return this; }

        public c a(Uri sound) { builder.setSound(sound); return this; }

        public c a(PendingIntent intent) { builder.setContentIntent(intent); return this; }

        public Notification b() { return builder.build(); }
    }
}
