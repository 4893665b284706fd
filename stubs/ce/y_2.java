// Stands in for the ComposeUiNode constructor lambda (obfuscated ce.y_2).
package ce;
public final class y_2 {}
