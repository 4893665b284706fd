// Stand-in for androidx.compose.foundation.gestures.ScrollingLogic's drag scope holder (its ScrollingLogic).
package foundation;

public final class ScrollDraggableState {
    public final ScrollingLogic scrollLogic;

    public ScrollDraggableState(ScrollingLogic scrollLogic) {
        this.scrollLogic = scrollLogic;
    }
}
