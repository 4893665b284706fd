/*
 * Draws the content of one of seven text buttons, choosing the glyph or label, the colour and the
 * size by index from the supplied colour set. Every branch repeats the same guard: when
 * composer.shouldExecute returns true, the text is emitted through TextKt.Text; otherwise composer.skipToGroupEnd is called
 * and nothing is emitted. Each branch returns Unit.INSTANCE, so callers get the same result whichever
 * index is used.
 */
package app.pairing;

import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import material.TextKt;
import runtime.Composer;
import runtime.ComposerImpl;
import kotlin.Unit;
import layout.RowScope;

public final class ToolbarButtons implements Function3 {
    /**
     * Only snow, mist and mint are read from this colour set.
     */
    public final DshColors actions;
    /**
     * Index 0 is the back arrow, 1 the ellipsis, 2 the reload glyph, 3 refresh diagnostics, 4
     * close and 5 clear cache and reload. Any other value, including negatives, gives the back
     * label.
     */
    public final int index;

    public ToolbarButtons(DshColors dshColors, int i) {
        this.index = i;
        this.actions = dshColors;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.index) {
            case 0:
                RowScope rowScope = (RowScope) obj;
                Composer scope = (Composer) obj2;
                int changed = (Integer) obj3;
                Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                ComposerImpl composer = (ComposerImpl) scope;
                // The guard's second argument is false only when bit 4 of the flags is set and bit
                // 0 is clear: 16 or 18 give false, 0 or 17 give true.
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    // The back arrow is the largest glyph at size 28. It is the only branch that
                    // passes FontWeight.Companion.getBold() as the fifth argument, which is why its trailing constants
                    // differ from the other branches.
                    TextKt.Text("‹", null, this.actions.snow, TextUnitKt.getSp(28), FontWeight.Companion.getBold(), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262058);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                RowScope rowScope2 = (RowScope) obj;
                Composer scope2 = (Composer) obj2;
                int changed2 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(rowScope2, "$this$TextButton");
                ComposerImpl composer2 = (ComposerImpl) scope2;
                if (composer2.shouldExecute(changed2 & 1, (changed2 & 17) != 16)) {
                    // The ellipsis and reload glyphs share mist and have close sizes, 20
                    // and 22. Both pass the same trailing constants, so they differ only in text
                    // and size.
                    TextKt.Text("⋯", null, this.actions.mist, TextUnitKt.getSp(20), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 24582, 0, 262122);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                RowScope rowScope3 = (RowScope) obj;
                Composer scope3 = (Composer) obj2;
                int changed3 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(rowScope3, "$this$TextButton");
                ComposerImpl composer3 = (ComposerImpl) scope3;
                if (composer3.shouldExecute(changed3 & 1, (changed3 & 17) != 16)) {
                    // The same trailing constants as the ellipsis branch apply here. Changing the
                    // size argument alone leaves them valid.
                    TextKt.Text("⟳", null, this.actions.mist, TextUnitKt.getSp(22), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 24582, 0, 262122);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                RowScope rowScope4 = (RowScope) obj;
                Composer scope4 = (Composer) obj2;
                int changed4 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(rowScope4, "$this$TextButton");
                ComposerImpl composer4 = (ComposerImpl) scope4;
                if (composer4.shouldExecute(changed4 & 1, (changed4 & 17) != 16)) {
                    // The word labels in cases 3 to 6 pass 0L for the size instead of a fixed
                    // value. Cases 3 and 5 use mint, while case 4 and the default use
                    // mist.
                    TextKt.Text("刷新诊断", null, this.actions.mint, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 6, 0, 262138);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                RowScope rowScope5 = (RowScope) obj;
                Composer scope5 = (Composer) obj2;
                int changed5 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(rowScope5, "$this$TextButton");
                ComposerImpl composer5 = (ComposerImpl) scope5;
                if (composer5.shouldExecute(changed5 & 1, (changed5 & 17) != 16)) {
                    TextKt.Text("关闭", null, this.actions.mist, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 6, 0, 262138);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                RowScope rowScope6 = (RowScope) obj;
                Composer scope6 = (Composer) obj2;
                int changed6 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(rowScope6, "$this$TextButton");
                ComposerImpl composer6 = (ComposerImpl) scope6;
                if (composer6.shouldExecute(changed6 & 1, (changed6 & 17) != 16)) {
                    // This branch matches case 3 in colour and constants and differs only in the
                    // label text.
                    TextKt.Text("清缓存并重新加载", null, this.actions.mint, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 6, 0, 262138);
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Every index from 6 upward, and every negative index, lands here. Adding a new case
            // therefore changes which index shows the back label.
            default:
                RowScope rowScope7 = (RowScope) obj;
                Composer scope7 = (Composer) obj2;
                int changed7 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(rowScope7, "$this$TextButton");
                ComposerImpl composer7 = (ComposerImpl) scope7;
                if (composer7.shouldExecute(changed7 & 1, (changed7 & 17) != 16)) {
                    TextKt.Text("返回", null, this.actions.mist, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer7, 6, 0, 262138);
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
