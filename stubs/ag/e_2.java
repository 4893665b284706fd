// Stands in for a text-toolbar event.
package ag;
public class e_2 {}
