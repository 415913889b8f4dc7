package ui.fonts;

import android.content.Context;
import android.graphics.Typeface;

import collection.ObjectMap;

public abstract class TypefaceCache {
    public static final ObjectMap cache = new ObjectMap();

    public static Typeface loadTypeface(Context context, String str) {
        ObjectMap objectMap = cache;
        Typeface typeface;
        // Lookup and load share one lock, so each name is loaded at most once.
        synchronized (objectMap) {
            if (objectMap.containsKey(str)) {
                return (Typeface) objectMap.getOrDefault(str, null);
            } else {
                try {
                    // For example, "a.ttf" loads the asset "fonts/a.ttf".
                    typeface = Typeface.createFromAsset(context.getAssets(), "fonts/".concat(str));
                    objectMap.put(str, typeface);
                } catch (RuntimeException unused) {
                    return null;
                }
            }
        }
        return typeface;
    }
}
