// Stand-in for AndroidX NotificationManagerCompat: the framework NotificationManager and the
// side-channel lock; no side-channel services exist, so the side-channel handler drops its tasks.
package androidx.core.app;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class NotificationManagerCompat {
    public static final Object sLock = new Object();
    public static SideChannelManager sSideChannelManager;
    public final NotificationManager mNotificationManager;

    public NotificationManagerCompat(Context context) {
        mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public static class SideChannelManager {
        /**
         * Runs on the main looper with no callback, unlike AndroidX, which starts its own handler
         * thread.
         */
        public final Handler mHandler = new Handler(Looper.getMainLooper());

        public SideChannelManager(Context context) {
        }
    }

    public static class NotifyTask {
        public final String packageName;
        public final Notification notification;

        public NotifyTask(String packageName, Notification notification) {
            this.packageName = packageName;
            this.notification = notification;
        }
    }
}
