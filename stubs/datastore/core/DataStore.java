// Stand-in for AndroidX DataStore internals (declarations only).
package datastore.core;

import t4.d_2;

/**
 * Reads and writes nothing here, unlike the real DataStore.
 */
public class DataStore {
    public Object getData(d_2 c) { return null; }
    public Object handleMessage(d_2 c) { return null; }
    public Object readCompletion(d_2 c) { return null; }
    public static Object readData(DataStore s, Object o, d_2 c) { return null; }
    public Object readFile(d_2 c) { return null; }
    public Object readWrite(d_2 c) { return null; }
    public Object update(Object a, Object b, d_2 c) { return null; }
    public Object writeFile(Object a, d_2 c) { return null; }
}
