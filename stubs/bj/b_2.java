// Stands in for a value type passed to a state callback.
package bj;
public class b_2 {}
