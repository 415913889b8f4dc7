/*
 * Continuation that re-enters store.handleMessage. When n runs, it records the result, sets bit 31
 * of label and hands itself back to that method.
 */
package datastore.core;

public final class MessageContinuation extends v4.c_2 {
    public Object result;
    public int label;
    public Object savedFirst;
    public Object savedSecond;
    public final DataStore store;

    public MessageContinuation(DataStore dataStore, t4.d_2 continuation) {
        super(continuation);
        this.store = dataStore;
    }

    @Override
    public final Object n(Object result) {
        this.result = result;
        // Only bit 31 changes here.
        this.label |= Integer.MIN_VALUE;
        return this.store.handleMessage(this);
    }
}
