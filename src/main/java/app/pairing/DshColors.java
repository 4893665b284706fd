/*
 * Immutable set of seventeen color values stored as longs, with value equality, hashing and a
 * readable toString. equals compares each pair through Color.equalsImpl0 and toString formats each through
 * Color.toStringImpl, while hashCode uses Long.hashCode on the raw longs. The constructor, equals, hashCode and
 * toString list the fields in the same order. A new color must be added in all four places to take
 * part in comparison and printing.
 */
package app.pairing;

import graphics.Color;

public final class DshColors {
    /**
     * Each field is a long that Color.equalsImpl0 compares and Color.toStringImpl prints; nothing here checks its range.
     */
    public final long ink;
    public final long inkSoft;
    public final long panel;
    public final long panelRaised;
    public final long mint;
    public final long sky;
    public final long snow;
    public final long mist;
    public final long amber;
    public final long rose;
    public final long border;
    public final long borderSoft;
    public final long heroStart;
    public final long heroEnd;
    public final long heroBorder;
    public final long subtle;
    public final long onAccent;

    /**
     * All seventeen arguments are positional longs, so swapping two still compiles and silently
     * assigns the wrong colors; callers must keep this exact order.
     */
    public DshColors(long ink, long inkSoft, long panel, long panelRaised, long mint, long sky, long snow, long mist, long amber, long rose, long border, long borderSoft, long heroStart, long heroEnd, long heroBorder, long subtle, long onAccent) {
        this.ink = ink;
        this.inkSoft = inkSoft;
        this.panel = panel;
        this.panelRaised = panelRaised;
        this.mint = mint;
        this.sky = sky;
        this.snow = snow;
        this.mist = mist;
        this.amber = amber;
        this.rose = rose;
        this.border = border;
        this.borderSoft = borderSoft;
        this.heroStart = heroStart;
        this.heroEnd = heroEnd;
        this.heroBorder = heroBorder;
        this.subtle = subtle;
        this.onAccent = onAccent;
    }

    @Override
    public boolean equals(Object other) {
        // Identity check first, then a field-by-field check that stops at the first pair Color.equalsImpl0
        // rejects.
        if (this == other) return true;
        if (!(other instanceof DshColors)) return false;
        DshColors that = (DshColors) other;
        if (!Color.equalsImpl0(this.ink, that.ink)) return false;
        if (!Color.equalsImpl0(this.inkSoft, that.inkSoft)) return false;
        if (!Color.equalsImpl0(this.panel, that.panel)) return false;
        if (!Color.equalsImpl0(this.panelRaised, that.panelRaised)) return false;
        if (!Color.equalsImpl0(this.mint, that.mint)) return false;
        if (!Color.equalsImpl0(this.sky, that.sky)) return false;
        if (!Color.equalsImpl0(this.snow, that.snow)) return false;
        if (!Color.equalsImpl0(this.mist, that.mist)) return false;
        if (!Color.equalsImpl0(this.amber, that.amber)) return false;
        if (!Color.equalsImpl0(this.rose, that.rose)) return false;
        if (!Color.equalsImpl0(this.border, that.border)) return false;
        if (!Color.equalsImpl0(this.borderSoft, that.borderSoft)) return false;
        if (!Color.equalsImpl0(this.heroStart, that.heroStart)) return false;
        if (!Color.equalsImpl0(this.heroEnd, that.heroEnd)) return false;
        if (!Color.equalsImpl0(this.heroBorder, that.heroBorder)) return false;
        if (!Color.equalsImpl0(this.subtle, that.subtle)) return false;
        if (!Color.equalsImpl0(this.onAccent, that.onAccent)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the seventeen longs in declaration order. Each step multiplies the running value
        // by 31 and adds Long.hashCode of the next field, which is the long's high 32 bits XOR its
        // low 32 bits. Overflow wraps, and reordering these lines changes every hash value.
        int result = Long.hashCode(this.ink);
        result = result * 31 + Long.hashCode(this.inkSoft);
        result = result * 31 + Long.hashCode(this.panel);
        result = result * 31 + Long.hashCode(this.panelRaised);
        result = result * 31 + Long.hashCode(this.mint);
        result = result * 31 + Long.hashCode(this.sky);
        result = result * 31 + Long.hashCode(this.snow);
        result = result * 31 + Long.hashCode(this.mist);
        result = result * 31 + Long.hashCode(this.amber);
        result = result * 31 + Long.hashCode(this.rose);
        result = result * 31 + Long.hashCode(this.border);
        result = result * 31 + Long.hashCode(this.borderSoft);
        result = result * 31 + Long.hashCode(this.heroStart);
        result = result * 31 + Long.hashCode(this.heroEnd);
        result = result * 31 + Long.hashCode(this.heroBorder);
        result = result * 31 + Long.hashCode(this.subtle);
        return result * 31 + Long.hashCode(this.onAccent);
    }

    @Override
    public String toString() {
        // Each value is passed through Color.toStringImpl rather than appended as a raw long, so the text after
        // each '=' is whatever Color.toStringImpl returns.
        StringBuilder sb = new StringBuilder("DshColors(ink=");
        sb.append(Color.toStringImpl(this.ink));
        sb.append(", inkSoft=");
        sb.append(Color.toStringImpl(this.inkSoft));
        sb.append(", panel=");
        sb.append(Color.toStringImpl(this.panel));
        sb.append(", panelRaised=");
        sb.append(Color.toStringImpl(this.panelRaised));
        sb.append(", mint=");
        sb.append(Color.toStringImpl(this.mint));
        sb.append(", sky=");
        sb.append(Color.toStringImpl(this.sky));
        sb.append(", snow=");
        sb.append(Color.toStringImpl(this.snow));
        sb.append(", mist=");
        sb.append(Color.toStringImpl(this.mist));
        sb.append(", amber=");
        sb.append(Color.toStringImpl(this.amber));
        sb.append(", rose=");
        sb.append(Color.toStringImpl(this.rose));
        sb.append(", border=");
        sb.append(Color.toStringImpl(this.border));
        sb.append(", borderSoft=");
        sb.append(Color.toStringImpl(this.borderSoft));
        sb.append(", heroStart=");
        sb.append(Color.toStringImpl(this.heroStart));
        sb.append(", heroEnd=");
        sb.append(Color.toStringImpl(this.heroEnd));
        sb.append(", heroBorder=");
        sb.append(Color.toStringImpl(this.heroBorder));
        sb.append(", subtle=");
        sb.append(Color.toStringImpl(this.subtle));
        sb.append(", onAccent=");
        sb.append(Color.toStringImpl(this.onAccent));
        sb.append(')');
        return sb.toString();
    }
}
