// Stand-in for AndroidX NotificationManagerCompat's side-channel manager: no side-channel services exist, so its handler drops the tasks.
package E;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class D_2 {
    public final Handler s = new Handler(Looper.getMainLooper());

    public D_2(Context context) {
    }
}
