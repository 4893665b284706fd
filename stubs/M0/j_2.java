// Stands in for kotlinx.coroutines.channels.ChannelKt: Channel factory.
package M0;
public final class j_2 {
    public static c_2 a(int capacity, int mask, Object onBufferOverflow) { return new c_2(); }
}
