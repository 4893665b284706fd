/*
 * Immutable snapshot of eighteen named values: href and title, window and root sizes, device pixel
 * ratio, root and body text, colors, two flags, a platform string and an error text. The full
 * constructor takes every field in order, and the single-argument one builds a placeholder that
 * carries only an error. equals, hashCode and toString cover all fields in declaration order.
 */
package app.pairing;

import kotlin.jvm.internal.Intrinsics;

public final class PageInfo {
    public final String href;
    public final String title;
    /**
     * Sizes are plain ints with no range check; the error-only constructor stores 0 in all of
     * them.
     */
    public final int innerWidth;
    public final int innerHeight;
    public final double dpr;
    /**
     * rootChildren is -1 in the error-only form, so that form is distinct from a real count of 0.
     */
    public final int rootChildren;
    public final int rootWidth;
    public final int rootHeight;
    public final String rootText;
    public final String bodyText;
    public final boolean boot;
    public final String labelColor;
    public final String background;
    public final String tokenLabel;
    public final String tokenBackground;
    public final boolean dark;
    public final String platform;
    public final String error;

    /**
     * Error-only form: every string but error is "", sizes and dpr are 0, both flags are false and
     * rootChildren is -1. Two instances built this way with the same message are equal.
     */
    public PageInfo(String error) {
        this("", "", 0, 0, 0.0, -1, 0, 0, "", "", false, "", "", "", "", false, "", error);
    }

    /**
     * Eighteen positional arguments, several of the same type, so the order must match every call
     * site; a swapped pair of Strings still compiles.
     */
    public PageInfo(String href, String title, int innerWidth, int innerHeight, double dpr, int rootChildren, int rootWidth, int rootHeight, String rootText, String bodyText, boolean boot, String labelColor, String background, String tokenLabel, String tokenBackground, boolean dark, String platform, String error) {
        this.href = href;
        this.title = title;
        this.innerWidth = innerWidth;
        this.innerHeight = innerHeight;
        this.dpr = dpr;
        this.rootChildren = rootChildren;
        this.rootWidth = rootWidth;
        this.rootHeight = rootHeight;
        this.rootText = rootText;
        this.bodyText = bodyText;
        this.boot = boot;
        this.labelColor = labelColor;
        this.background = background;
        this.tokenLabel = tokenLabel;
        this.tokenBackground = tokenBackground;
        this.dark = dark;
        this.platform = platform;
        this.error = error;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PageInfo)) return false;
        PageInfo that = (PageInfo) other;
        if (!Intrinsics.areEqual(this.href, that.href)) return false;
        if (!Intrinsics.areEqual(this.title, that.title)) return false;
        if (this.innerWidth != that.innerWidth) return false;
        if (this.innerHeight != that.innerHeight) return false;
        // Double.compare is used instead of ==, so two NaN ratios count as equal and 0.0 differs
        // from -0.0. This matches Double.hashCode below, which works from the same bit pattern.
        if (java.lang.Double.compare(this.dpr, that.dpr) != 0) return false;
        if (this.rootChildren != that.rootChildren) return false;
        if (this.rootWidth != that.rootWidth) return false;
        if (this.rootHeight != that.rootHeight) return false;
        if (!Intrinsics.areEqual(this.rootText, that.rootText)) return false;
        if (!Intrinsics.areEqual(this.bodyText, that.bodyText)) return false;
        if (this.boot != that.boot) return false;
        if (!Intrinsics.areEqual(this.labelColor, that.labelColor)) return false;
        if (!Intrinsics.areEqual(this.background, that.background)) return false;
        if (!Intrinsics.areEqual(this.tokenLabel, that.tokenLabel)) return false;
        if (!Intrinsics.areEqual(this.tokenBackground, that.tokenBackground)) return false;
        if (this.dark != that.dark) return false;
        if (!Intrinsics.areEqual(this.platform, that.platform)) return false;
        if (!Intrinsics.areEqual(this.error, that.error)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Eighteen terms are folded with multiplier 31 in field order. Ints add Integer.hashCode,
        // which is the value itself; booleans add 1231 or 1237; strings call hashCode directly.
        int result = this.href.hashCode();
        result = result * 31 + this.title.hashCode();
        result = result * 31 + Integer.hashCode(this.innerWidth);
        result = result * 31 + Integer.hashCode(this.innerHeight);
        result = result * 31 + Double.hashCode(this.dpr);
        result = result * 31 + Integer.hashCode(this.rootChildren);
        result = result * 31 + Integer.hashCode(this.rootWidth);
        result = result * 31 + Integer.hashCode(this.rootHeight);
        result = result * 31 + this.rootText.hashCode();
        result = result * 31 + this.bodyText.hashCode();
        result = result * 31 + (this.boot ? 1231 : 1237);
        result = result * 31 + this.labelColor.hashCode();
        result = result * 31 + this.background.hashCode();
        result = result * 31 + this.tokenLabel.hashCode();
        result = result * 31 + this.tokenBackground.hashCode();
        result = result * 31 + (this.dark ? 1231 : 1237);
        result = result * 31 + this.platform.hashCode();
        return result * 31 + this.error.hashCode();
    }

    @Override
    public String toString() {
        // Prints every field unquoted in declaration order, including the full rootText and
        // bodyText, so the output grows with those strings.
        StringBuilder sb = new StringBuilder("PageInfo(href=");
        sb.append(this.href);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", innerWidth=");
        sb.append(this.innerWidth);
        sb.append(", innerHeight=");
        sb.append(this.innerHeight);
        sb.append(", dpr=");
        sb.append(this.dpr);
        sb.append(", rootChildren=");
        sb.append(this.rootChildren);
        sb.append(", rootWidth=");
        sb.append(this.rootWidth);
        sb.append(", rootHeight=");
        sb.append(this.rootHeight);
        sb.append(", rootText=");
        sb.append(this.rootText);
        sb.append(", bodyText=");
        sb.append(this.bodyText);
        sb.append(", boot=");
        sb.append(this.boot);
        sb.append(", labelColor=");
        sb.append(this.labelColor);
        sb.append(", background=");
        sb.append(this.background);
        sb.append(", tokenLabel=");
        sb.append(this.tokenLabel);
        sb.append(", tokenBackground=");
        sb.append(this.tokenBackground);
        sb.append(", dark=");
        sb.append(this.dark);
        sb.append(", platform=");
        sb.append(this.platform);
        sb.append(", error=");
        sb.append(this.error);
        sb.append(')');
        return sb.toString();
    }
}
