/*
 * A DataState that stores the Throwable given to its constructor in failure.
 */
package datastore.core;

public final class FailedState extends DataState {
    public final Throwable failure;

    public FailedState(Throwable finalException) {
        super();
        C4.h_2.e(finalException, "finalException");
        this.failure = finalException;
    }
}
