/*
 * Continuation that holds no store. When n runs, it stores the result, sets bit 31 of label and
 * calls the static H2.e_2.b with two null arguments and itself.
 */
package datastore.core;

import java.io.Serializable;
import java.util.Iterator;

public final class SerializableIteratorContinuation extends v4.c_2 {
    public Serializable serializable;
    public Iterator iterator;
    public Object result;
    public int label;

    public SerializableIteratorContinuation(t4.d_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object n(Object result) {
        this.result = result;
        // The lower bits of label survive the OR.
        this.label |= Integer.MIN_VALUE;
        return H2.e_2.b(null, null, this);
    }
}
