/*
 * Continuation that re-enters the static DataStore.readData. When n runs, it records the result,
 * sets bit 31 of label and calls readData with store, a null second argument and itself.
 */
package datastore.core;

public final class ReadDataContinuation extends v4.c_2 {
    public Object savedObject;
    public DataStore savedStore;
    public K4.l_2 completion;
    public Object result;
    public int label;
    public final DataStore store;

    public ReadDataContinuation(DataStore dataStore, t4.d_2 continuation) {
        super(continuation);
        this.store = dataStore;
    }

    @Override
    public final Object n(Object result) {
        this.result = result;
        // Only bit 31 of label changes here.
        this.label |= Integer.MIN_VALUE;
        return DataStore.readData(this.store, null, this);
    }
}
