/*
 * Draws the label inside a text button, coloured with the current theme's primary colour at size
 * 13, with wording chosen by whether a plan is held.
 */
package app.pairing;

import androidx.compose.ui.unit.TextUnitKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import material.TextKt;
import runtime.Composer;
import runtime.ComposerImpl;
import kotlin.Unit;
import layout.RowScope;

public final class AddComputerButton implements Function3 {
    /**
     * When true, the label reads "add computer"; when false, it adds a warning that the free
     * version replaces the current computer.
     */
    public final boolean hasPlan;

    public AddComputerButton(boolean hasPlan) {
        this.hasPlan = hasPlan;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RowScope rowScope = (RowScope) obj;
        Composer scope = (Composer) obj2;
        int changed = (Integer) obj3;
        Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
        ComposerImpl composer = (ComposerImpl) scope;
        // The second argument is false only when bit 4 is set and bit 0 is clear: flags 16 or 18
        // give false, while 0 or 17 give true. When shouldExecute returns false, skipToGroupEnd
        // runs and no label is emitted.
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            TextKt.Text(this.hasPlan ? "添加电脑" : "添加电脑（免费版会替换当前电脑）", null, AppTheme.colors(composer).mint, TextUnitKt.getSp(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
