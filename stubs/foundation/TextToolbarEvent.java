// Stands in for a text-toolbar event.
package foundation;
public class TextToolbarEvent {}
