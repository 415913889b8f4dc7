/*
 * A Message holding a B4.p_2 block, a completion, a DataState and the caller's t4.i_2 context.
 */
package datastore.core;

public final class UpdateMessage extends Message {
    public final B4.p_2 block;
    public final K4.l_2 completion;
    public final DataState currentState;
    public final t4.i_2 callerContext;

    /**
     * completion is received as K4.m_2 but stored as K4.l_2, and CancelHandler casts it back to
     * K4.m_2.
     */
    public UpdateMessage(B4.p_2 block, K4.m_2 completion, DataState currentState, t4.i_2 callerContext) {
        super();
        C4.h_2.e(callerContext, "callerContext");
        this.block = block;
        this.completion = completion;
        this.currentState = currentState;
        this.callerContext = callerContext;
    }
}
