/*
 * Continuation that re-enters store.readFile. When n runs, it stores the result, sets bit 31 of
 * label and passes itself back. inputStream holds a FileInputStream between entries.
 */
package datastore.core;

import java.io.FileInputStream;

public final class ReadFileContinuation extends v4.c_2 {
    public Object result;
    public int label;
    public DataStore savedStore;
    public FileInputStream inputStream;
    public final DataStore store;

    public ReadFileContinuation(DataStore dataStore, t4.d_2 continuation) {
        super(continuation);
        this.store = dataStore;
    }

    @Override
    public final Object n(Object result) {
        this.result = result;
        // Bits below 31 in label are unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.store.readFile(this);
    }
}
