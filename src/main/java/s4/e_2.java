/*
 * Small list helpers: the last valid index of a list, and a list built from varargs.
 */
package s4;

import b4.u_2;

import java.util.Arrays;
import java.util.List;

public abstract class e_2 extends u_2 {
    public static int K(List list) {
        C4.h_2.e(list, "<this>");
        // An empty list gives -1.
        return list.size() - 1;
    }

    public static List L(Object... elements) {
        List list;
        if (elements.length > 0) {
            // The result is a fixed-size list backed by the elements array.
            list = Arrays.asList(elements);
            C4.h_2.d(list, "asList(this)");
        } else {
            // With no elements, the static l_2.r is returned.
            list = l_2.r;
        }
        return list;
    }
}
