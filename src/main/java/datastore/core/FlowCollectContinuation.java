/*
 * Continuation that re-enters collector.a. When n runs, it stores the result and calls collector.a
 * with a null first argument and itself.
 */
package datastore.core;

public final class FlowCollectContinuation extends v4.c_2 {
    public Object result;
    public int label;
    public final N4.j collector;

    public FlowCollectContinuation(N4.j collector, t4.d_2 continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object n(Object result) {
        this.result = result;
        // Integer.MIN_VALUE sets only bit 31, so the lower bits of label are kept.
        this.label |= Integer.MIN_VALUE;
        return this.collector.a(null, this);
    }
}
