// Stands in for kotlinx.coroutines.channels.Channel.
package M0;

import kotlin.Unit;
public class c_2 {
    public final java.util.concurrent.LinkedBlockingQueue<Object> queue = new java.util.concurrent.LinkedBlockingQueue<>();
    public Object r(Object element) { queue.offer(element); return Unit.INSTANCE; }
}
