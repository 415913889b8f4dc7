// Stand-in for AndroidX SimpleArrayMap: a HashMap does the work.
package androidx.collection;

import java.util.HashMap;

public class SimpleArrayMap extends HashMap<Object, Object> {
}
