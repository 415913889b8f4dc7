// Stand-in for AndroidX DataStore internals (declarations only).
package datastore.core;

public class Mutex {
    public Object lock(Object o, t4.d_2 c) { return null; }
}
