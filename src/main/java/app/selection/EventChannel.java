/*
 * Each close() call, repeated ones included, posts Unit.INSTANCE into this instance's channel.
 */
package app.selection;

import channels.Channel;
import channels.ChannelKt;
import kotlin.Unit;

/* Closing sends a signal through the channel. */
public final class EventChannel implements AutoCloseable {
    public final Channel channel = ChannelKt.Channel(0, 7, null);

    @Override
    public final void close() {
        channel.trySend(Unit.INSTANCE);
    }
}
