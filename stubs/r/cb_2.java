// Stand-in for androidx.compose.foundation.gestures.ScrollingLogic (d = reverseIfNeeded, h = toOffset, g = toFloat, c = dispatch scroll, k = scroll scope).
package r;

public final class cb_2 {
    /** Orientation: true when vertical. */
    public final boolean vertical;
    /** Whether deltas are reversed. */
    public final boolean reverse;
    /** The nested scroll / scroll scope passed back into c. */
    public Object k;

    public cb_2(boolean vertical, boolean reverse) {
        this.vertical = vertical;
        this.reverse = reverse;
    }

    /** reverseIfNeeded: negates when reverse is set. */
    public float d(float value) {
        return reverse ? -value : value;
    }

    /** toOffset: puts value on the main axis of a packed Offset (x high 32 bits, y low). */
    public long h(float value) {
        float x = vertical ? 0f : value;
        float y = vertical ? value : 0f;
        return (((long) Float.floatToRawIntBits(x)) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    /** toFloat: the main-axis component of a packed Offset. */
    public float g(long offset) {
        return vertical ? Float.intBitsToFloat((int) (offset & 0xFFFFFFFFL)) : Float.intBitsToFloat((int) (offset >> 32));
    }

    /** Dispatches a scroll of offset from scope with the given source; this stand-in consumes all of it. */
    public long c(Object scope, long offset, int source) {
        return offset;
    }
}
