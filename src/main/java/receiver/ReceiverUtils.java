package receiver;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;

import perms.PermissionUtil;


public abstract class ReceiverUtils {
    public static Intent registerReceiver(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter, String broadcastPermission, Handler handler, int flags) {
        // From API 33 the platform takes the exported and not-exported flags itself.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return context.registerReceiver(broadcastReceiver, intentFilter, broadcastPermission, handler, flags);
        }
        // Not exported without a permission: guard the receiver with the app's own dynamic-receiver permission
        if ((flags & Context.RECEIVER_NOT_EXPORTED) != 0 && broadcastPermission == null) {
            String permission = context.getPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION";
            // Without that permission in the manifest, registration stops with the exception below.
            if (PermissionUtil.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
                return context.registerReceiver(broadcastReceiver, intentFilter, permission, handler);
            }
            throw new RuntimeException("Permission " + permission + " is required by your application to receive broadcasts, please add it to your manifest");
        }
        // Before API 33, only the instant-apps flag reaches the platform call; every other bit is dropped here.
        return context.registerReceiver(broadcastReceiver, intentFilter, broadcastPermission, handler, flags & Context.RECEIVER_VISIBLE_TO_INSTANT_APPS);
    }

    public static ComponentName startForegroundService(Context context, Intent intent) {
        return context.startForegroundService(intent);
    }
}
