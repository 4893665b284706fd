// Stand-in for androidx.compose.material3.SheetState (modal bottom sheet state; used only as a type).
package material;

public final class SheetState {
}
