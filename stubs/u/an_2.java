// Stands in for androidx.compose.foundation.layout.RowScope, the receiver of button content.
package u;
public interface an_2 {}
