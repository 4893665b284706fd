// Stands in for kotlinx.coroutines.channels.SendChannel (obfuscated N0.p_2).
package N0;
public interface p_2 {}
