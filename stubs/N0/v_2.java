// Stands in for kotlinx.coroutines.channels.ProducerScope/trySend.
package N0;
public interface v_2 extends p_2 { Object q(Object element); }
