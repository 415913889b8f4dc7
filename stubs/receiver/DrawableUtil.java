// Stand-in for AndroidX ContextCompat.getDrawable: the framework Context gives the drawable.
package receiver;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class DrawableUtil {
    public static Drawable getDrawable(Context context, int id) {
        return context.getDrawable(id);
    }
}
