/*
 * Continuation that re-enters store.readWrite. When n runs, it stores the result, sets bit 31 of
 * label and calls readWrite with itself. It carries a mutex, an iterator and a Serializable
 * alongside the saved objects.
 */
package datastore.core;

import java.io.Serializable;
import java.util.Iterator;

public final class ReadWriteContinuation extends v4.c_2 {
    public Object savedFirst;
    public Object result;
    public int label;
    public DataStore savedStore;
    public Mutex mutex;
    public Serializable serializable;
    public Object savedSecond;
    public Iterator iterator;
    public final DataStore store;

    public ReadWriteContinuation(DataStore dataStore, t4.d_2 continuation) {
        super(continuation);
        this.store = dataStore;
    }

    @Override
    public final Object n(Object result) {
        this.result = result;
        // The OR affects only the sign bit of label.
        this.label |= Integer.MIN_VALUE;
        return this.store.readWrite(this);
    }
}
