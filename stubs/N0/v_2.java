// Stands in for kotlinx.coroutines.channels.ProducerScope/trySend (obfuscated N0.v_2).
package N0;
public interface v_2 extends p_2 { Object q(Object element); }
