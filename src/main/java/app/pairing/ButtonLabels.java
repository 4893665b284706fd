/*
 * Content lambdas for buttons. invoke() renders the label for the button selected by kind and reads
 * state to switch between an idle text and a working text. Each case checks the receiver, then
 * either draws its text through TextKt.Text or calls skipToGroupEnd() when shouldExecute()
 * returns false. Kind 3 and the default also draw a small progress indicator before the working
 * text, with each branch inside its own startReplaceGroup/endGroup group.
 */
package app.pairing;

import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import layout.RowScope;
import layout.SizeKt;
import layout.SpacerKt;
import material.TextKt;

import androidx.compose.runtime.MutableState;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import material.ProgressIndicatorKt;
import runtime.Composer;
import runtime.ComposerImpl;
import ui.Modifier;

public final class ButtonLabels implements Function3 {

    /**
     * Selects the case in invoke(): 0 and 1 are download, 2 is copy address, 3 is pairing, 4 is refresh
     * status, 5 is redeem, 6 is check for updates, 7 is add image, and any other value is submit
     * feedback.
     */
    public final int kind;

    /**
     * Holds a Boolean for every kind except 7, which reads a List, so the casts in invoke() must match
     * the kind.
     */
    public final MutableState state;

    public ButtonLabels(MutableState state, int i) {
        this.kind = i;
        this.state = state;
    }

    @Override
    public final Object invoke(Object receiver, Object scopeArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                RowScope rowScope = (RowScope) receiver;
                Composer scope = (Composer) scopeArg;
                int changed = ((Integer) changedArg).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                ComposerImpl composer = (ComposerImpl) scope;
                // shouldExecute() gets changed & 1 and whether the bits under mask 17 differ from 16. For
                // example, 16 gives false, while 17 or 0 give true.
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    // Shows the downloading text while isBusy(state) is true, otherwise the
                    // download-and-install text, tinted with the theme primary colour.
                    TextKt.Text(ScreenComposables.isBusy(this.state) ? "下载中…" : "下载并安装", null, AppTheme.colors(composer).mint, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                RowScope rowScope2 = (RowScope) receiver;
                Composer scope2 = (Composer) scopeArg;
                int changed2 = ((Integer) changedArg).intValue();
                Intrinsics.checkNotNullParameter(rowScope2, "$this$TextButton");
                ComposerImpl composer2 = (ComposerImpl) scope2;
                if (composer2.shouldExecute(changed2 & 1, (changed2 & 17) != 16)) {
                    // Same as kind 0, with the same isBusy check FeedbackAction uses to guard
                    // kind 1.
                    TextKt.Text(ScreenComposables.isBusy(this.state) ? "下载中…" : "下载并安装", null, AppTheme.colors(composer2).mint, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262138);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                RowScope rowScope3 = (RowScope) receiver;
                Composer scope3 = (Composer) scopeArg;
                int changed3 = ((Integer) changedArg).intValue();
                Intrinsics.checkNotNullParameter(rowScope3, "$this$OutlinedButton");
                ComposerImpl composer3 = (ComposerImpl) scope3;
                if (composer3.shouldExecute(changed3 & 1, (changed3 & 17) != 16)) {
                    // true shows the copied confirmation and false the copy-plugin-address prompt,
                    // at size 13 in the secondary colour.
                    TextKt.Text(((Boolean) this.state.getValue()).booleanValue() ? "已复制" : "复制插件地址", null, AppTheme.colors(composer3).sky, TextUnitKt.getSp(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 24576, 0, 262122);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                RowScope rowScope4 = (RowScope) receiver;
                Composer scope4 = (Composer) scopeArg;
                int changed4 = ((Integer) changedArg).intValue();
                Intrinsics.checkNotNullParameter(rowScope4, "$this$Button");
                ComposerImpl composer4 = (ComposerImpl) scope4;
                if (composer4.shouldExecute(changed4 & 1, (changed4 & 17) != 16)) {
                    // While state is true, shows a size-20 indicator in ink colour, a 10-unit
                    // spacer and the pairing text. Otherwise it shows the connect-computer text at
                    // size 16. Each branch opens startReplaceGroup with its own key and closes it
                    // with endGroup(false).
                    if (((Boolean) this.state.getValue()).booleanValue()) {
                        composer4.startReplaceGroup(1989915360);
                        ProgressIndicatorKt.CircularProgressIndicator(SizeKt.size(Modifier.Companion, 20), AppTheme.colors(composer4).ink, 2, 0L, 0, 0.0f, composer4, 390);
                        SpacerKt.Spacer(composer4, SizeKt.width(10));
                        TextKt.Text("正在配对…", null, 0L, 0L, FontWeight.Companion.getMedium(), null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 1572870, 0, 262078);
                        composer4.endGroup(false);
                    } else {
                        composer4.startReplaceGroup(1990254996);
                        TextKt.Text("连接电脑", null, 0L, TextUnitKt.getSp(16), FontWeight.Companion.getSemiBold(), null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 1597446, 0, 262062);
                        composer4.endGroup(false);
                    }
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                RowScope rowScope5 = (RowScope) receiver;
                Composer scope5 = (Composer) scopeArg;
                int changed5 = ((Integer) changedArg).intValue();
                Intrinsics.checkNotNullParameter(rowScope5, "$this$TextButton");
                ComposerImpl composer5 = (ComposerImpl) scope5;
                if (composer5.shouldExecute(changed5 & 1, (changed5 & 17) != 16)) {
                    // true shows the checking text and false the refresh-status text, at size 12
                    // in the secondary colour.
                    TextKt.Text(((Boolean) this.state.getValue()).booleanValue() ? "检查中…" : "刷新状态", null, AppTheme.colors(composer5).sky, TextUnitKt.getSp(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 24576, 0, 262122);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                RowScope rowScope6 = (RowScope) receiver;
                Composer scope6 = (Composer) scopeArg;
                int changed6 = ((Integer) changedArg).intValue();
                Intrinsics.checkNotNullParameter(rowScope6, "$this$Button");
                ComposerImpl composer6 = (ComposerImpl) scope6;
                if (composer6.shouldExecute(changed6 & 1, (changed6 & 17) != 16)) {
                    // true shows the redeeming text and false the redeem text. No colour or size
                    // is passed, so both are left at 0L.
                    TextKt.Text(((Boolean) this.state.getValue()).booleanValue() ? "正在兑换…" : "兑换", null, 0L, 0L, FontWeight.Companion.getMedium(), null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 1572864, 0, 262078);
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                RowScope rowScope7 = (RowScope) receiver;
                Composer scope7 = (Composer) scopeArg;
                int changed7 = ((Integer) changedArg).intValue();
                Intrinsics.checkNotNullParameter(rowScope7, "$this$TextButton");
                ComposerImpl composer7 = (ComposerImpl) scope7;
                if (composer7.shouldExecute(changed7 & 1, (changed7 & 17) != 16)) {
                    // true shows the checking text and false the check-for-updates text. The style
                    // matches kind 4.
                    TextKt.Text(((Boolean) this.state.getValue()).booleanValue() ? "检查中…" : "检查更新", null, AppTheme.colors(composer7).sky, TextUnitKt.getSp(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer7, 24576, 0, 262122);
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 7:
                RowScope rowScope8 = (RowScope) receiver;
                Composer scope8 = (Composer) scopeArg;
                int changed8 = ((Integer) changedArg).intValue();
                Intrinsics.checkNotNullParameter(rowScope8, "$this$OutlinedButton");
                ComposerImpl composer8 = (ComposerImpl) scope8;
                if (composer8.shouldExecute(changed8 & 1, (changed8 & 17) != 16)) {
                    // Reads state as a List: an empty list shows the add-image text, and any
                    // images switch it to the add-more text.
                    TextKt.Text(((List) this.state.getValue()).isEmpty() ? "添加图片" : "继续添加", null, AppTheme.colors(composer8).sky, TextUnitKt.getSp(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer8, 24576, 0, 262122);
                } else {
                    composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Any kind other than 0 to 7 lands here and renders the submit-feedback button.
            default:
                RowScope rowScope9 = (RowScope) receiver;
                Composer scope9 = (Composer) scopeArg;
                int changed9 = ((Integer) changedArg).intValue();
                Intrinsics.checkNotNullParameter(rowScope9, "$this$Button");
                ComposerImpl composer9 = (ComposerImpl) scope9;
                if (composer9.shouldExecute(changed9 & 1, (changed9 & 17) != 16)) {
                    // Mirrors kind 3 with a size-18 indicator and an 8-unit spacer before the
                    // submitting text. When idle it shows the submit text at size 15.
                    if (((Boolean) this.state.getValue()).booleanValue()) {
                        composer9.startReplaceGroup(1719772983);
                        ProgressIndicatorKt.CircularProgressIndicator(SizeKt.size(Modifier.Companion, 18), AppTheme.colors(composer9).ink, 2, 0L, 0, 0.0f, composer9, 390);
                        SpacerKt.Spacer(composer9, SizeKt.width(8));
                        TextKt.Text("正在提交…", null, 0L, 0L, FontWeight.Companion.getMedium(), null, 0L, null, 0L, 0, false, 0, 0, null, composer9, 1572870, 0, 262078);
                        composer9.endGroup(false);
                    } else {
                        composer9.startReplaceGroup(1720080658);
                        TextKt.Text("提交反馈", null, 0L, TextUnitKt.getSp(15), FontWeight.Companion.getSemiBold(), null, 0L, null, 0L, 0, false, 0, 0, null, composer9, 1597446, 0, 262062);
                        composer9.endGroup(false);
                    }
                } else {
                    composer9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
