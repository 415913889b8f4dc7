// Stand-in for AndroidX ContextCompat: the permission check.
package m3;

import android.content.Context;

public class v0_2 {
    public static int p(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }
}
