// Stand-in for androidx.compose.foundation.gestures.ScrollingLogic (reverseIfNeeded, toOffset, toFloat, dispatchScroll and the scroll scope).
package foundation;

public final class ScrollingLogic {
    /** Orientation: true when vertical. */
    public final boolean vertical;
    /** Whether deltas are reversed. */
    public final boolean reverse;
    /** The nested scroll / scroll scope passed back into dispatchScroll. */
    public Object scrollScope;

    public ScrollingLogic(boolean vertical, boolean reverse) {
        this.vertical = vertical;
        this.reverse = reverse;
    }

    /** Negates when reverse is set. */
    public float reverseIfNeeded(float value) {
        return reverse ? -value : value;
    }

    /** Puts value on the main axis of a packed Offset (x high 32 bits, y low). */
    public long toOffset(float value) {
        float x = vertical ? 0f : value;
        float y = vertical ? value : 0f;
        return (((long) Float.floatToRawIntBits(x)) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    /** The main-axis component of a packed Offset. */
    public float toFloat(long offset) {
        return vertical ? Float.intBitsToFloat((int) (offset & 0xFFFFFFFFL)) : Float.intBitsToFloat((int) (offset >> 32));
    }

    /** Dispatches a scroll of offset from scope with the given source; this stand-in consumes all of it. */
    public long dispatchScroll(Object scope, long offset, int source) {
        return offset;
    }
}
