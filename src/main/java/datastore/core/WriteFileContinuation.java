/*
 * Continuation that re-enters store.writeFile. When n runs, it stores the result, sets bit 31 of
 * label and calls writeFile with a null first argument and itself. It carries a File and two
 * FileOutputStream fields.
 */
package datastore.core;

import java.io.File;
import java.io.FileOutputStream;

public final class WriteFileContinuation extends v4.c_2 {
    public Object result;
    public int label;
    public DataStore savedStore;
    public File file;
    public FileOutputStream outputStream;
    public FileOutputStream closeableStream;
    public final DataStore store;

    public WriteFileContinuation(DataStore dataStore, t4.d_2 continuation) {
        super(continuation);
        this.store = dataStore;
    }

    @Override
    public final Object n(Object result) {
        this.result = result;
        // Setting bit 31 leaves the other bits of label unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.store.writeFile(null, this);
    }
}
