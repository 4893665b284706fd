/*
 * Draws the label of one of two toggle buttons whose wording follows the current value of a shared
 * boolean state. Index 0 offers switching between phone and desktop mode in the primary colour.
 * Any other index offers switching between hardware rendering and software compatibility rendering
 * in the warning colour.
 */
package app.pairing;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import material.TextKt;
import androidx.compose.runtime.MutableState;
import runtime.Composer;
import runtime.ComposerImpl;
import kotlin.Unit;
import layout.RowScope;

public final class ModeSwitchButton implements Function3 {
    public final MutableState desktopFlag;
    public final int index;
    /**
     * Only mint and amber are read from this colour set.
     */
    public final DshColors labels;

    public ModeSwitchButton(DshColors dshColors, MutableState mutableState, int i) {
        this.index = i;
        this.labels = dshColors;
        this.desktopFlag = mutableState;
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
                // The guard is false only when bit 4 is set and bit 0 is clear, so 16 skips the
                // label and 17 draws it.
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    // The state is read while drawing, so the label always offers the opposite of
                    // the current mode. True offers going back to phone mode, and false offers
                    // trying desktop mode.
                    TextKt.Text(((Boolean) this.desktopFlag.getValue()).booleanValue() ? "切回手机模式" : "尝试桌面模式", null, this.labels.mint, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                RowScope rowScope2 = (RowScope) obj;
                Composer scope2 = (Composer) obj2;
                int changed2 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(rowScope2, "$this$TextButton");
                ComposerImpl composer2 = (ComposerImpl) scope2;
                if (composer2.shouldExecute(changed2 & 1, (changed2 & 17) != 16)) {
                    // True offers going back to hardware rendering, and false offers the software
                    // compatibility mode. Both cases pass 0 for flags and 0L for size.
                    TextKt.Text(((Boolean) this.desktopFlag.getValue()).booleanValue() ? "切回硬件渲染" : "尝试软件渲染（兼容模式）", null, this.labels.amber, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262138);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
