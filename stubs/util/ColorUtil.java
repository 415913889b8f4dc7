// Stand-in for AndroidX ResourcesCompat.getColor: the framework Resources gives the colour.
package util;

import android.content.res.Resources;

public class ColorUtil {
    public static int getColor(Resources resources, int id) {
        return resources.getColor(id, null);
    }
}
