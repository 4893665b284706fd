// Stands in for a floating-toolbar state (obfuscated W.l_2).
package W;
public class l_2 {}
