// Stands in for a value type passed to a state callback (obfuscated bj.b_2).
package bj;
public class b_2 {}
