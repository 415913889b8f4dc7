// Stand-in for AndroidX NotificationCompat.Builder: wraps a framework Notification.Builder on the given channel.
package E;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

public class p_2 {
    private final Notification.Builder builder;
    public CharSequence e;
    public CharSequence f;
    public PendingIntent g;
    public int h;
    public final Notification o = new Notification();

    public p_2(Context context, String channelId) {
        builder = new Notification.Builder(context, channelId);
    }

    // Limits text to 5120 characters.
    public static CharSequence b(CharSequence text) {
        return text != null && text.length() > 5120 ? text.subSequence(0, 5120) : text;
    }

    // Auto-cancel: a tap removes the notification.
    public void c() {
        builder.setAutoCancel(true);
    }

    public Notification a() {
        return builder.setSmallIcon(o.icon).setContentTitle(e).setContentText(f).setContentIntent(g)
                .setPriority(h).setSound(o.sound, o.audioAttributes).build();
    }
}
