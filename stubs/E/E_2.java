// Stand-in for AndroidX NotificationManagerCompat: the framework NotificationManager and the side-channel lock.
package E;

import android.app.NotificationManager;
import android.content.Context;

public class E_2 {
    public static final Object f = new Object();
    public static D_2 g;
    public final NotificationManager b;

    public E_2(Context context) {
        b = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
