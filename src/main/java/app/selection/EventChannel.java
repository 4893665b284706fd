/*
 * Each close() call, repeated ones included, posts Unit.INSTANCE into this instance's channel.
 */
package app.selection;

import kotlin.Unit;

/* Closing sends a signal through the channel. */
public final class EventChannel implements AutoCloseable {
    public final M0.c_2 channel = M0.j_2.a(0, 7, null);

    @Override
    public final void close() {
        channel.r(Unit.INSTANCE);
    }
}
