// Stands in for kotlinx.coroutines.channels.SendChannel.
package N0;
public interface p_2 {}
