/*
 * Continuation that re-enters store.update. When n runs, it records the result, sets bit 31 of
 * label and calls update with two null arguments and itself.
 */
package datastore.core;

public final class UpdateContinuation extends v4.c_2 {
    public Object result;
    public int label;
    public DataStore savedStore;
    public Object savedFirst;
    public Object savedSecond;
    public final DataStore store;

    public UpdateContinuation(DataStore dataStore, t4.d_2 continuation) {
        super(continuation);
        this.store = dataStore;
    }

    @Override
    public final Object n(Object result) {
        this.result = result;
        // Only the sign bit of label is changed.
        this.label |= Integer.MIN_VALUE;
        return this.store.update(null, null, this);
    }
}
