// Stand-in for AndroidX SimpleArrayMap: a HashMap does the work.
package collection;

import java.util.HashMap;

public class ObjectMap extends HashMap<Object, Object> {
}
