// Stands in for kotlinx.coroutines.channels.Channel: the elements sent wait in a queue.
package channels;

import kotlin.Unit;

public class Channel implements SendChannel {
    public final java.util.concurrent.LinkedBlockingQueue<Object> queue = new java.util.concurrent.LinkedBlockingQueue<>();

    @Override
    public Object trySend(Object element) { queue.offer(element); return Unit.INSTANCE; }
}
