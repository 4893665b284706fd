// Stands in for kotlinx.coroutines.channels.ChannelKt: the Channel factory.
package channels;

public final class ChannelKt {
    public static Channel Channel(int capacity, int mask, Object onBufferOverflow) { return new Channel(); }
}
