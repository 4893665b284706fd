// Stand-in for androidx.compose.material3.ButtonKt.TextButton (onClick plus composable content; drawn as ButtonKt.TextButton draws it).
package material;

import kotlin.jvm.functions.Function0;

public final class BottomSheetHost {
    private BottomSheetHost() {}

    public static void show(Function0 onClick, Object modifier, boolean enabled, Object shape,
                            Object colors, Object border, lambdas.ComposableLambda content,
                            runtime.ComposerImpl composer, int changed, int defaults) {
        ButtonKt.TextButton(() -> onClick.invoke(), modifier, enabled, shape, colors, border, content.block, composer, changed, defaults);
    }
}
