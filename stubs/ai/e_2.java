// Stands in for an owner exposing a coroutine channel (obfuscated ai.e_2).
package ai;
public interface e_2 { N0.p_2 i(); }
