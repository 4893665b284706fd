// Stands in for the ComposeUiNode constructor lambda.
package ce;
public final class y_2 {}
