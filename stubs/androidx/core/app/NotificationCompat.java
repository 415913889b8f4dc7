// Stand-in for AndroidX NotificationCompat: its Builder wraps a framework Notification.Builder on
// the given channel.
package androidx.core.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

public class NotificationCompat {
    public static final int PRIORITY_HIGH = 1;

    public static class Builder {
        private final Notification.Builder builder;
        public CharSequence mContentTitle;
        public CharSequence mContentText;
        public PendingIntent mContentIntent;
        public int mPriority;
        public final Notification mNotification = new Notification();

        public Builder(Context context, String channelId) {
            builder = new Notification.Builder(context, channelId);
        }

        // Limits text to 5120 characters.
        public static CharSequence limitCharSequenceLength(CharSequence text) {
            return text != null && text.length() > 5120 ? text.subSequence(0, 5120) : text;
        }

        // Auto-cancel: a tap removes the notification.
        public void setAutoCancel(boolean autoCancel) {
            // Returns nothing here, unlike the AndroidX setAutoCancel, which returns the Builder
            // for chaining.
            builder.setAutoCancel(autoCancel);
        }

        public Notification build() {
            return builder.setSmallIcon(mNotification.icon).setContentTitle(mContentTitle).setContentText(mContentText)
                    .setContentIntent(mContentIntent).setPriority(mPriority)
                    .setSound(mNotification.sound, mNotification.audioAttributes).build();
        }
    }
}
