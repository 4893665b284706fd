// Stand-in for androidx.compose.material3.ButtonKt.TextButton (onClick plus composable content; nothing is drawn here).
package material;

public final class BottomSheetHost {
    private BottomSheetHost() {}

    public static void show(functions.Function0 onClick, Object modifier, boolean enabled, Object shape,
                            Object colors, Object border, lambdas.ComposableLambda content,
                            runtime.ComposerImpl composer, int changed, int defaults) {
    }
}
