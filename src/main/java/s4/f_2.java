/*
 * Estimates an iterable's size: a collection's real size, otherwise 10.
 */
package s4;

import java.util.Collection;

public abstract class f_2 extends e_2 {
    public static int M(Iterable iterable) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : 10;
    }
}
