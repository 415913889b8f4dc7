/*
 * Continuation that re-enters mutex.lock. When n runs, it stores the result, sets bit 31 of label
 * and calls lock with a null first argument and itself.
 */
package datastore.core;

public final class LockContinuation extends v4.c_2 {
    public Object result;
    public int label;
    public Object savedFirst;
    public C4.o_2 ref;
    public final Mutex mutex;
    public Object savedSecond;
    public Object savedThird;
    public DataStore savedStore;

    public LockContinuation(Mutex mutex, t4.d_2 continuation) {
        super(continuation);
        this.mutex = mutex;
    }

    @Override
    public final Object n(Object result) {
        this.result = result;
        // The OR leaves the lower 31 bits of label unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.mutex.lock(null, this);
    }
}
