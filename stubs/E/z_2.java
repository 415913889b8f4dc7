// Stand-in for AndroidX NotificationManagerCompat's channel helper.
package E;

import android.app.NotificationChannel;
import android.app.NotificationManager;

public class z_2 {
    public static void a(NotificationManager manager, NotificationChannel channel) {
        manager.createNotificationChannel(channel);
    }
}
