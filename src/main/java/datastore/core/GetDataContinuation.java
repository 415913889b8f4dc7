/*
 * Continuation that re-enters store.getData. When n runs, it records the result, sets bit 31 of
 * label and passes itself back in.
 */
package datastore.core;

public final class GetDataContinuation extends v4.c_2 {
    public Object result;
    public int label;
    public DataStore savedStore;
    public final DataStore store;

    public GetDataContinuation(DataStore dataStore, t4.d_2 continuation) {
        super(continuation);
        this.store = dataStore;
    }

    @Override
    public final Object n(Object result) {
        this.result = result;
        // Only the sign bit changes; the lower bits of label keep their value.
        this.label |= Integer.MIN_VALUE;
        return this.store.getData(this);
    }
}
