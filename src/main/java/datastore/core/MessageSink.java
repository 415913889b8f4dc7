/*
 * Sink that emits a B4.p_2 block under a continuation and exposes an N4.b_2 channel.
 */
package datastore.core;

public interface MessageSink {
    Object emit(B4.p_2 block, t4.d_2 continuation);

    N4.b_2 getChannel();
}
