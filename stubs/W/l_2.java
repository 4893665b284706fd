// Stands in for a floating-toolbar state.
package W;
public class l_2 {}
