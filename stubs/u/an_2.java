// Stands in for androidx.compose.foundation.layout.RowScope (obfuscated u.an_2), the receiver of button content.
package u;
public interface an_2 {}
