// Stands in for a floating-toolbar state.
package foundation;
public class FloatingToolbarState {}
