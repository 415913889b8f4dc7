// Stand-in for Firestore DocumentSnapshot: c holds the document's fields, null when the document does not exist.
package C3;

import java.util.Map;

public class g_2 {
    public final Map<String, Object> c;

    public g_2(Map<String, Object> c) {
        this.c = c;
    }

    /** The value of a field, or null. */
    public Object a(String field) {
        return c == null ? null : c.get(field);
    }
}
