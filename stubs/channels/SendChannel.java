// Stands in for kotlinx.coroutines.channels.SendChannel (its trySend; the real one's is mangled for Java).
package channels;

public interface SendChannel {
    Object trySend(Object element);
}
