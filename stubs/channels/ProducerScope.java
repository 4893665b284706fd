// Stands in for kotlinx.coroutines.channels.ProducerScope: a scope exposing the channel it sends to.
package channels;

public interface ProducerScope { SendChannel getChannel(); }
