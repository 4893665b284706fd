// Stands in for a focus-request trigger holding a callback.
package bb;
public final class u_2 { public final Object callback; public u_2(Object callback) { this.callback = callback; } }
