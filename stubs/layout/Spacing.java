// Stand-in for androidx.compose.foundation.layout.Arrangement.Vertical (spacing strategy type).
package layout;

public class Spacing {
}
