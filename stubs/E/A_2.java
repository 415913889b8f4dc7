// Stand-in for AndroidX NotificationManagerCompat's side-channel notify task.
package E;

import android.app.Notification;

public class A_2 {
    public final String packageName;
    public final Notification notification;

    public A_2(String packageName, Notification notification) {
        this.packageName = packageName;
        this.notification = notification;
    }
}
