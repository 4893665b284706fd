// Stands in for a focus-request trigger holding a callback.
package foundation;
public final class FocusTrigger { public final Object callback; public FocusTrigger(Object callback) { this.callback = callback; } }
