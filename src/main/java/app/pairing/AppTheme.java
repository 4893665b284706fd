/*
 * Defines the app's dark and light colour sets and the composable that applies them. theme()
 * resolves the mode to dark or light and picks the matching DshColors. It then builds a colour
 * scheme from those colours and remembers a SystemBarsAction so the bar icons follow the choice.
 * Finally it provides the colours under LOCAL_COLORS, which colors() reads back inside content.
 */
package app.pairing;

import android.content.res.Configuration;
import android.view.View;

import androidx.compose.ui.graphics.ColorKt;
import material.ColorDarkTokens;
import material.ColorScheme;
import material.ColorSchemeKt;
import platform.AndroidCompositionLocals_androidKt;
import runtime.ComposableLambdaImpl;
import runtime.ComposableLambdaKt;
import runtime.ComposerKt;
import runtime.CompositionLocalDefault;
import runtime.ProvidableCompositionLocal;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import runtime.Composer;
import runtime.ComposerImpl;
import runtime.ScopeUpdateScope;

public abstract class AppTheme {

    /**
     * Both sets pass seventeen colours in the same constructor order, so each position fills the
     * same DshColors field in dark and light.
     */
    public static final DshColors DARK_COLORS = new DshColors(ColorKt.Color(4278651664L), ColorKt.Color(4278915610L), ColorKt.Color(4279245091L), ColorKt.Color(4279509296L), ColorKt.Color(4283294145L), ColorKt.Color(4286436348L), ColorKt.Color(4293324535L), ColorKt.Color(4287603640L), ColorKt.Color(4294362986L), ColorKt.Color(4294938531L), ColorKt.Color(4280167483L), ColorKt.Color(4279838259L), ColorKt.Color(4279246891L), ColorKt.Color(4278982176L), ColorKt.Color(4280103746L), ColorKt.Color(4285432472L), ColorKt.Color(4278652952L));

    public static final DshColors LIGHT_COLORS = new DshColors(ColorKt.Color(4294244346L), ColorKt.Color(4293587189L), ColorKt.Color(4294967295L), ColorKt.Color(4294047225L), ColorKt.Color(4279148422L), ColorKt.Color(4279662520L), ColorKt.Color(4278915616L), ColorKt.Color(4284181372L), ColorKt.Color(4288308992L), ColorKt.Color(4290787659L), ColorKt.Color(4292403432L), ColorKt.Color(4293060848L), ColorKt.Color(4294967295L), ColorKt.Color(4294047482L), ColorKt.Color(4292403432L), ColorKt.Color(4286220953L), ColorKt.Color(4294967295L));

    public static final ProvidableCompositionLocal LOCAL_COLORS = new ProvidableCompositionLocal(new CompositionLocalDefault(29));

    /**
     * Returns the DshColors currently provided under LOCAL_COLORS, which theme() sets to
     * DARK_COLORS or LIGHT_COLORS around its content.
     */
    public static final DshColors colors(Composer composer) {
        return (DshColors) ((ComposerImpl) composer).consume(LOCAL_COLORS);
    }

    public static final void theme(final ThemeMode mode, final ComposableLambdaImpl content, Composer composer, final int changed) {
        boolean dark = true;
        Intrinsics.checkNotNullParameter(mode, "mode");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1993358011);
        // dirty is changed ORed with 4 or 2, depending on changed(mode.ordinal()). When shouldExecute()
        // returns false, the whole body is skipped and only skipToGroupEnd() runs.
        int dirty = (composerImpl.changed(mode.ordinal()) ? 4 : 2) | changed;
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            // Ordinal 0 follows the device setting, ordinal 1 forces light, ordinal 2 keeps dark,
            // and any other ordinal throws after closing its group.
            int iOrdinal = mode.ordinal();
            if (iOrdinal == 0) {
                // Follow the system night mode
                composerImpl.startReplaceGroup(-61628198);
                // uiMode & 48 isolates the night-mode bits and 32 means night. For example, 33 &
                // 48 = 32 stays dark, while 17 & 48 = 16 switches to light.
                if ((((Configuration) composerImpl.consume(AndroidCompositionLocals_androidKt.LocalConfiguration)).uiMode & 48) != 32) {
                    dark = false;
                }
                composerImpl.endGroup(false);
            } else if (iOrdinal == 1) {
                composerImpl.startReplaceGroup(-1910507125);
                composerImpl.endGroup(false);
                dark = false;
            } else {
                if (iOrdinal != 2) {
                    composerImpl.startReplaceGroup(-61631478);
                    composerImpl.endGroup(false);
                    throw new NoWhenBranchMatchedException();
                }
                composerImpl.startReplaceGroup(-1910538906);
                composerImpl.endGroup(false);
            }
            DshColors colors = dark ? DARK_COLORS : LIGHT_COLORS;
            // The dark scheme is built directly and fills the roles the app does not set with
            // ColorDarkTokens constants. The light scheme passes only the app colours to ColorSchemeKt.lightColorScheme. In both,
            // snow fills two slots.
            ColorScheme colorScheme = dark ? new ColorScheme(colors.mint, colors.onAccent, ColorDarkTokens.PrimaryContainer, ColorDarkTokens.OnPrimaryContainer, ColorDarkTokens.InversePrimary, colors.sky, ColorDarkTokens.OnSecondary, ColorDarkTokens.SecondaryContainer, ColorDarkTokens.OnSecondaryContainer, ColorDarkTokens.Tertiary, ColorDarkTokens.OnTertiary, ColorDarkTokens.TertiaryContainer, ColorDarkTokens.OnTertiaryContainer, colors.ink, colors.snow, colors.panel, colors.snow, colors.panelRaised, colors.mist, colors.mint, ColorDarkTokens.InverseSurface, ColorDarkTokens.InverseOnSurface, colors.rose, ColorDarkTokens.OnError, ColorDarkTokens.ErrorContainer, ColorDarkTokens.OnErrorContainer, colors.border, ColorDarkTokens.OutlineVariant, ColorDarkTokens.Scrim, ColorDarkTokens.SurfaceBright, ColorDarkTokens.SurfaceContainer, ColorDarkTokens.SurfaceContainerHigh, ColorDarkTokens.SurfaceContainerHighest, ColorDarkTokens.SurfaceContainerLow, ColorDarkTokens.SurfaceContainerLowest, ColorDarkTokens.SurfaceDim, ColorDarkTokens.PrimaryFixed, ColorDarkTokens.PrimaryFixedDim, ColorDarkTokens.OnPrimaryFixed, ColorDarkTokens.OnPrimaryFixedVariant, ColorDarkTokens.SecondaryFixed, ColorDarkTokens.SecondaryFixedDim, ColorDarkTokens.OnSecondaryFixed, ColorDarkTokens.OnSecondaryFixedVariant, ColorDarkTokens.TertiaryFixed, ColorDarkTokens.TertiaryFixedDim, ColorDarkTokens.OnTertiaryFixed, ColorDarkTokens.OnTertiaryFixedVariant) : ColorSchemeKt.lightColorScheme(colors.mint, colors.onAccent, colors.sky, colors.ink, colors.snow, colors.panel, colors.snow, colors.panelRaised, colors.mist, colors.rose, colors.border, -71819300);
            View view = (View) composerImpl.consume(AndroidCompositionLocals_androidKt.LocalView);
            // A new SystemBarsAction is created only when view or dark changed, or when the
            // remembered slot still holds Composer.Companion.getEmpty(), so the same action is reused otherwise.
            boolean changedState = composerImpl.changed(view) | composerImpl.changed(dark);
            Object remembered = composerImpl.rememberedValue();
            if (changedState || remembered == Composer.Companion.getEmpty()) {
                remembered = new SystemBarsAction(view, dark);
                composerImpl.updateRememberedValue(remembered);
            }
            ComposerKt.SideEffect((Function0) remembered, composerImpl);
            // The chosen colours are provided under LOCAL_COLORS around content, which is wrapped
            // together with the colour scheme in a ThemeContent.
            ComposerKt.CompositionLocalProvider(LOCAL_COLORS.provides(colors), ComposableLambdaKt.composableLambda(-201033211, new ThemeContent(7, colorScheme, content), composerImpl), composerImpl, 56);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // When a scope is returned, its updateScope receives a ThemeContent that carries changed, mode
        // and content.
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new ThemeContent(changed, 8, mode, content));
        }
    }
}
