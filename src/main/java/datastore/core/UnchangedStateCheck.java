/*
 * Block that tells whether a state is the one it expects. h makes a copy holding the given state
 * through c and runs n on it. n returns TRUE only when that state is the same object as
 * expectedState and the object is neither an ImmutableDataState nor a FailedState.
 */
package datastore.core;

public final class UnchangedStateCheck extends v4.h_2 implements B4.p_2 {
    public Object currentValue;
    public final DataState expectedState;

    public UnchangedStateCheck(DataState dataState, t4.d_2 continuation) {
        super(2, continuation);
        this.expectedState = dataState;
    }

    @Override // B4.p_2
    public final Object h(Object state, Object continuation) {
        // Each call builds a fresh copy, so currentValue is never shared between calls.
        return ((UnchangedStateCheck) c((DataState) state, (t4.d_2) continuation)).n(r4.h_2.a);
    }

    @Override
    public final Object n(Object result) {
        android.support.v4.media.session.b_2.R(result);
        DataState dataState = (DataState) this.currentValue;
        DataState dataState2 = this.expectedState;
        // Compares identity, not equals: an equal but distinct state gives FALSE, and so do data
        // and failure states even when they are the same object.
        if (!(dataState2 instanceof ImmutableDataState) && !(dataState2 instanceof FailedState) && dataState == dataState2) {
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }

    @Override
    public final t4.d_2 c(Object value, t4.d_2 continuation) {
        // The copy keeps expectedState and records the state being checked.
        UnchangedStateCheck unchangedStateCheck = new UnchangedStateCheck(this.expectedState, continuation);
        unchangedStateCheck.currentValue = value;
        return unchangedStateCheck;
    }
}
