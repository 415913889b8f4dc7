/*
 * Loads fonts from the assets fonts folder once per name and reuses them afterwards. All map
 * access happens under the map's own lock.
 */
package ui.fonts;

import android.content.Context;
import android.graphics.Typeface;

import androidx.collection.SimpleArrayMap;

public abstract class TypefaceCache {
    public static final SimpleArrayMap cache = new SimpleArrayMap();

    public static Typeface loadTypeface(Context context, String name) {
        Typeface typeface;
        synchronized (cache) {
            // A cached name returns its stored typeface without touching the assets.
            if (cache.containsKey(name)) {
                return (Typeface) cache.getOrDefault(name, null);
            } else {
                try {
                    typeface = Typeface.createFromAsset(context.getAssets(), "fonts/" + name);
                    cache.put(name, typeface);
                } catch (RuntimeException unused) {
                    return null;
                }
            }
        }
        return typeface;
    }
}
