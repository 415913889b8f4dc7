/*
 * Two-argument function over a message and a cause. For an UpdateMessage it passes the cause to
 * the message's completion through S. Other messages are left untouched. It always returns
 * r4.h_2.a, and INSTANCE is a single shared instance.
 */
package datastore.core;

import java.util.concurrent.CancellationException;

public final class CancelHandler extends C4.i_2 implements B4.p_2 {
    public static final CancelHandler INSTANCE = new CancelHandler(2);

    public CancelHandler(int arity) {
        super(arity);
    }

    @Override // B4.p_2
    public final Object h(Object msg, Object cause) {
        Object completion;
        Message message = (Message) msg;
        Throwable error = (Throwable) cause;
        C4.h_2.e(message, "msg");
        if (message instanceof UpdateMessage) {
            UpdateMessage updateMessage = (UpdateMessage) message;
            completion = updateMessage.completion;
            // A null cause is replaced with a CancellationException, so the completion always
            // receives a Throwable.
            if (error == null) {
                error = new CancellationException("DataStore scope was cancelled before updateData could complete");
            }
            ((K4.m_2) completion).S(error);
        }
        return r4.h_2.a;
    }
}
