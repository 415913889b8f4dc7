/*
 * Builds maps from lists of r4.c_2 pairs, taking r as the key and s as the value. The map type
 * follows the pair count: m_2.r for none, a singleton map for one, and for more a LinkedHashMap
 * presized by g0.
 */
package s4;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import m3.v0_2;

public abstract class o_2 extends v0_2 {
    // Hash map capacity that holds the given number of entries at a load factor of 0.75
    public static int g0(int expectedSize) {
        // Negative sizes are returned unchanged.
        if (expectedSize >= 0) {
            if (expectedSize < 3) {
                // Below 3 the capacity is the size plus one, so 2 gives 3.
                expectedSize++;
            } else if (expectedSize < 1073741824) {
                // For example, 12 gives 12 / 0.75 + 1 = 17.
                expectedSize = (int) ((((float) expectedSize) / 0.75f) + 1.0f);
            } else {
                // Sizes of 2^30 and above get Integer.MAX_VALUE.
                expectedSize = Integer.MAX_VALUE;
            }
        }
        return expectedSize;
    }

    public static Map h0(ArrayList arrayList) {
        Map map = m_2.r;
        int size = arrayList.size();
        if (size != 0) {
            if (size != 1) {
                // Keys keep list order. A repeated key keeps its first position but takes the last
                // value.
                LinkedHashMap linkedHashMap = new LinkedHashMap(g0(arrayList.size()));
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    r4.c_2 pair = (r4.c_2) it.next();
                    linkedHashMap.put(pair.r, pair.s);
                }
                map = linkedHashMap;
            } else {
                r4.c_2 pair = (r4.c_2) arrayList.get(0);
                C4.h_2.e(pair, "pair");
                map = Collections.singletonMap(pair.r, pair.s);
                C4.h_2.d(map, "singletonMap(pair.first, pair.second)");
            }
        }
        return map;
    }
}
