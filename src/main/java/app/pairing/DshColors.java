/*
 * Immutable set of seventeen color values stored as longs, with value equality, hashing and a
 * readable toString. equals compares each pair through s_2.c and toString formats each through
 * s_2.i, while hashCode uses Long.hashCode on the raw longs. The constructor, equals, hashCode and
 * toString list the fields in the same order. A new color must be added in all four places to take
 * part in comparison and printing.
 */
package app.pairing;

import bk.s_2;

public final class DshColors {
    /**
     * Each field is a long that s_2.c compares and s_2.i prints; nothing here checks its range.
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
        // Identity check first, then a field-by-field check that stops at the first pair s_2.c
        // rejects.
        if (this == other) return true;
        if (!(other instanceof DshColors)) return false;
        DshColors that = (DshColors) other;
        if (!s_2.c(this.ink, that.ink)) return false;
        if (!s_2.c(this.inkSoft, that.inkSoft)) return false;
        if (!s_2.c(this.panel, that.panel)) return false;
        if (!s_2.c(this.panelRaised, that.panelRaised)) return false;
        if (!s_2.c(this.mint, that.mint)) return false;
        if (!s_2.c(this.sky, that.sky)) return false;
        if (!s_2.c(this.snow, that.snow)) return false;
        if (!s_2.c(this.mist, that.mist)) return false;
        if (!s_2.c(this.amber, that.amber)) return false;
        if (!s_2.c(this.rose, that.rose)) return false;
        if (!s_2.c(this.border, that.border)) return false;
        if (!s_2.c(this.borderSoft, that.borderSoft)) return false;
        if (!s_2.c(this.heroStart, that.heroStart)) return false;
        if (!s_2.c(this.heroEnd, that.heroEnd)) return false;
        if (!s_2.c(this.heroBorder, that.heroBorder)) return false;
        if (!s_2.c(this.subtle, that.subtle)) return false;
        if (!s_2.c(this.onAccent, that.onAccent)) return false;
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
        // Each value is passed through s_2.i rather than appended as a raw long, so the text after
        // each '=' is whatever s_2.i returns.
        StringBuilder sb = new StringBuilder("DshColors(ink=");
        sb.append(s_2.i(this.ink));
        sb.append(", inkSoft=");
        sb.append(s_2.i(this.inkSoft));
        sb.append(", panel=");
        sb.append(s_2.i(this.panel));
        sb.append(", panelRaised=");
        sb.append(s_2.i(this.panelRaised));
        sb.append(", mint=");
        sb.append(s_2.i(this.mint));
        sb.append(", sky=");
        sb.append(s_2.i(this.sky));
        sb.append(", snow=");
        sb.append(s_2.i(this.snow));
        sb.append(", mist=");
        sb.append(s_2.i(this.mist));
        sb.append(", amber=");
        sb.append(s_2.i(this.amber));
        sb.append(", rose=");
        sb.append(s_2.i(this.rose));
        sb.append(", border=");
        sb.append(s_2.i(this.border));
        sb.append(", borderSoft=");
        sb.append(s_2.i(this.borderSoft));
        sb.append(", heroStart=");
        sb.append(s_2.i(this.heroStart));
        sb.append(", heroEnd=");
        sb.append(s_2.i(this.heroEnd));
        sb.append(", heroBorder=");
        sb.append(s_2.i(this.heroBorder));
        sb.append(", subtle=");
        sb.append(s_2.i(this.subtle));
        sb.append(", onAccent=");
        sb.append(s_2.i(this.onAccent));
        sb.append(')');
        return sb.toString();
    }
}
