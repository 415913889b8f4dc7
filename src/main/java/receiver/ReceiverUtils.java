package receiver;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;

import perms.PermissionUtil;

import text.Concat;

public abstract class ReceiverUtils {
    public static Intent registerReceiver(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter, String str, Handler handler, int i) {
        // From API 33 the platform takes the exported and not-exported flags itself.
        if (Build.VERSION.SDK_INT >= 33) {
            return context.registerReceiver(broadcastReceiver, intentFilter, str, handler, i);
        }
        // Flag bit 4 without a permission: guard the receiver with the app's own dynamic-receiver permission
        if ((i & 4) != 0 && str == null) {
            String str2 = context.getPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION";
            // 0 is PERMISSION_GRANTED; without that permission in the manifest, registration stops
            // with the exception below.
            if (PermissionUtil.checkSelfPermission(context, str2) == 0) {
                return context.registerReceiver(broadcastReceiver, intentFilter, str2, handler);
            }
            throw new RuntimeException(Concat.concat("Permission ", str2, " is required by your application to receive broadcasts, please add it to your manifest"));
        }
        // Before API 33, only bit 1 of the flags reaches the platform call; every other bit is dropped here.
        return context.registerReceiver(broadcastReceiver, intentFilter, str, handler, i & 1);
    }

    public static ComponentName startForegroundService(Context context, Intent intent) {
        return context.startForegroundService(intent);
    }
}
