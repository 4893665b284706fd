// Stands in for an owner exposing a coroutine channel.
package ai;
public interface e_2 { N0.p_2 i(); }
