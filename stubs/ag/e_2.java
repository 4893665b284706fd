// Stands in for a text-toolbar event (obfuscated ag.e_2).
package ag;
public class e_2 {}
