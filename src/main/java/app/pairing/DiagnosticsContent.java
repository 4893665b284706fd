/*
 * Renders the diagnostics panel as composable content. When recomposition is needed it emits a
 * styled node, a text report on the last page snapshot, a divider and three action entries. The
 * report is built from pageInfo, or is a waiting message when that is null, and lists console
 * errors from shared state. Two toggle actions and a retry action are kept in composer slots, so
 * the same instances survive recomposition. These actions share bootFlag and sink with the rest of
 * the screen, and host supplies the colors for all entries.
 */
package app.pairing;

import kotlin.Unit;
import graphics.Color;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import layout.Arrangement;
import layout.BackgroundKt;
import layout.ColumnKt;
import layout.MeasurePolicy;
import layout.SizeKt;
import layout.SpacerKt;
import material.ButtonKt;
import material.TextKt;
import runtime.ComposableLambdaKt;
import runtime.Composer;
import runtime.ComposerImpl;
import runtime.ComposerKt;
import runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import android.text.TextUtils;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import ui.ComposeUiNode;
import ui.Modifier;
import ui.NodeHandle;

import java.util.List;

public final class DiagnosticsContent implements Function2 {
    /**
     * Snapshot of the page; null selects the waiting message instead of the report.
     */
    public final PageInfo pageInfo;
    public final DshColors host;
    /**
     * Expected to hold a List of strings; each entry becomes one bullet line.
     */
    public final MutableState consoleErrors;
    public final MutableState visibleFlag;
    public final MutableState bootFlag;
    public final MutableIntState sink;
    public final MutableState overlayFlag;
    public final MutableState retryFlag;

    public DiagnosticsContent(PageInfo pageInfo, DshColors host, MutableState consoleErrors, MutableState visibleFlag, MutableState bootFlag, MutableIntState sink, MutableState overlayFlag, MutableState retryFlag) {
        this.pageInfo = pageInfo;
        this.host = host;
        this.consoleErrors = consoleErrors;
        this.visibleFlag = visibleFlag;
        this.bootFlag = bootFlag;
        this.sink = sink;
        this.overlayFlag = overlayFlag;
        this.retryFlag = retryFlag;
    }

    @Override
    public final Object invoke(Object scope, Object changedFlags) {
        ComposerImpl composer = (ComposerImpl) scope;
        int flags = (Integer) changedFlags;

        // Re-emits only when the changed flags or the composer require it; otherwise the else
        // branch keeps the previous output.
        if (composer.shouldExecute(flags & 1, ((flags & 3) != 2))) {
            Modifier modifier = BackgroundKt.background(Color.Transparent, composer, 0);
            int cacheKey = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap context = composer.currentCompositionLocalMap();
            Arrangement arrangement = Arrangement.Top;
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(composer, arrangement);

            NodeHandle factory = ComposeUiNode.Constructor;

            // A node is created only while inserting, on first composition; later passes reuse it,
            // and the setters below update its properties in place.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerKt.set(ComposeUiNode.SetModifier, composer, modifier);
            ComposerKt.set(ComposeUiNode.SetResolvedCompositionLocals, composer, context);
            ComposerKt.setCompositeKeyHash(composer, cacheKey, ComposeUiNode.SetCompositeKeyHash);

            ComposerKt.init(composer, ComposeUiNode.ApplyOnDeviceChange);

            ComposerKt.set(ComposeUiNode.SetMeasurePolicy, composer, measurePolicy);

            String content;
            if (pageInfo == null) {
                // With no snapshot, the whole report is skipped and only this message is shown.
                content = "还没有拿到页面信息，请稍等或重新加载。";
            } else {
                String rootText = pageInfo.rootText;
                String errorText = pageInfo.error;

                StringBuilder builder = new StringBuilder();
                // Example: a 393 by 780 viewport at ratio 2.75 yields the line WebView: 393 x 780
                // @2.75.
                builder.append("WebView: ").append(pageInfo.innerWidth).append(" x ").append(pageInfo.innerHeight).append(" @").append(pageInfo.dpr);
                builder.append('\n');
                builder.append("root: ").append(pageInfo.rootChildren).append(" children, ").append(pageInfo.rootWidth).append(" x ").append(pageInfo.rootHeight);
                builder.append('\n');
                builder.append("boot overlay: ").append(pageInfo.boot);
                builder.append('\n');
                builder.append("dark: ").append(pageInfo.dark).append(", platform: ").append(pageInfo.platform);
                builder.append('\n');
                builder.append("label: ").append(pageInfo.labelColor).append(", bg: ").append(pageInfo.background);
                builder.append('\n');

                String label = pageInfo.tokenLabel;
                // Empty or null token values print as (empty), so a missing CSS variable is
                // visible rather than a blank.
                if (TextUtils.isEmpty(label)) label = "(empty)";
                builder.append("token label: ").append(label);
                builder.append('\n');

                String bg = pageInfo.tokenBackground;
                if (TextUtils.isEmpty(bg)) bg = "(empty)";
                builder.append("token bg: ").append(bg);
                builder.append('\n');

                builder.append("title: ").append(pageInfo.title);
                builder.append('\n');

                // The error and root text lines appear only when non-empty; root text is cut to
                // 100 characters, and each console error below to 180.
                if (!TextUtils.isEmpty(errorText)) {
                    builder.append("error: ".concat(errorText));
                    builder.append('\n');
                }
                if (!TextUtils.isEmpty(rootText)) {
                    builder.append("root text: ".concat(StringsKt.take(rootText, 100)));
                    builder.append('\n');
                }

                // getValue is read twice, once for the emptiness check and once for the loop; both
                // reads assume the state holds a List of strings.
                if (!((List) consoleErrors.getValue()).isEmpty()) {
                    builder.append("console errors:\n");
                    for (String error : (List<String>) consoleErrors.getValue()) {
                        builder.append("• ".concat(StringsKt.take(error, 180)));
                        builder.append('\n');
                    }
                }
                content = builder.toString();
            }

            // Passes the finished text with the host's snow color and 12 sp; the trailing integers
            // are flag masks for the callee and must stay in step with its parameter list.
            TextKt.Text(
                    content,
                    null,
                    host.snow,
                    TextUnitKt.getSp(12),
                    FontWeight.Companion.getNormal(),
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    composer,
                    24576,
                    0,
                    261994
            );

            SpacerKt.Spacer(composer, SizeKt.height(arrangement, 8));

            Object rememberedToggle1 = composer.rememberedValue();

            // Composer.Companion.getEmpty() marks an unfilled slot, so the action is built once and
            // stored, and later recompositions get the stored instance. The three remember reads run in a
            // fixed order and their slots are matched by position, so they must not be reordered
            // or skipped conditionally.
            if (rememberedToggle1 == Composer.Companion.getEmpty()) {
                // Kind 0 toggle over visibleFlag; the second toggle uses overlayFlag with kind 1,
                // and both receive bootFlag and sink.
                rememberedToggle1 = new ToggleAction(visibleFlag, bootFlag, sink, 0);
                composer.updateRememberedValue(rememberedToggle1);
            }
            Function0 selector1 = (Function0) rememberedToggle1;

            ButtonKt.TextButton(
                    selector1,
                    null,
                    false,
                    null,
                    null,
                    null,
                    ComposableLambdaKt.composableLambda(
                            1529260058,
                            new ModeSwitchButton(host, visibleFlag, 0),
                            composer
                    ),
                    composer,
                    805306374,
                    510
            );

            Object rememberedToggle2 = composer.rememberedValue();
            if (rememberedToggle2 == Composer.Companion.getEmpty()) {
                rememberedToggle2 = new ToggleAction(overlayFlag, bootFlag, sink, 1);
                composer.updateRememberedValue(rememberedToggle2);
            }
            Function0 selector2 = (Function0) rememberedToggle2;

            ButtonKt.TextButton(
                    selector2,
                    null,
                    false,
                    null,
                    null,
                    null,
                    ComposableLambdaKt.composableLambda(
                            63887825,
                            new ModeSwitchButton(host, overlayFlag, 1),
                            composer
                    ),
                    composer,
                    805306374,
                    510
            );

            Object rememberedRetry = composer.rememberedValue();
            if (rememberedRetry == Composer.Companion.getEmpty()) {
                // Retry action over retryFlag and bootFlag, variant 7.
                rememberedRetry = new ViewActions(retryFlag, bootFlag, 7);
                composer.updateRememberedValue(rememberedRetry);
            }
            Function0 selector3 = (Function0) rememberedRetry;

            ButtonKt.TextButton(
                    selector3,
                    null,
                    false,
                    null,
                    null,
                    null,
                    ComposableLambdaKt.composableLambda(
                            -504084398,
                            new ToolbarButtons(host, 5),
                            composer
                    ),
                    composer,
                    805306374,
                    510
            );

            // Closes the node begun by startNode above; the two must stay paired.
            composer.endGroup(true);
        } else {
            // Nothing changed, so the existing children are kept as they are.
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
