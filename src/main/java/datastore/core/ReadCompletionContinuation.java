/*
 * Continuation that re-enters store.readCompletion. When n runs, it stores the result, sets bit 31
 * of label and passes itself back to that method.
 */
package datastore.core;

public final class ReadCompletionContinuation extends v4.c_2 {
    public Object result;
    public int label;
    public DataStore savedStore;
    public final DataStore store;

    public ReadCompletionContinuation(DataStore dataStore, t4.d_2 continuation) {
        super(continuation);
        this.store = dataStore;
    }

    @Override
    public final Object n(Object result) {
        this.result = result;
        // The OR with Integer.MIN_VALUE leaves the lower bits of label as they were.
        this.label |= Integer.MIN_VALUE;
        return this.store.readCompletion(this);
    }
}
