// Stand-in for androidx.compose.material3.tokens.ColorDarkTokens (dark colour scheme token constants, packed ARGB colour longs).
package material;

import androidx.compose.ui.graphics.ColorKt;

/**
 * Only some of the library's dark tokens are here; Primary, Secondary, Error, Surface and others
 * are absent.
 */
public final class ColorDarkTokens {
    private ColorDarkTokens() {}

    public static final long ErrorContainer = ColorKt.Color(4279242768L);
    public static final long InverseOnSurface = ColorKt.Color(4279571733L);
    public static final long InversePrimary = ColorKt.Color(4279900698L);
    public static final long InverseSurface = ColorKt.Color(4280229663L);
    public static final long OnError = ColorKt.Color(4280558628L);
    public static final long OnErrorContainer = ColorKt.Color(4280887593L);
    public static final long OnPrimaryContainer = ColorKt.Color(4281216558L);
    public static final long OnPrimaryFixed = ColorKt.Color(4281545523L);
    public static final long OnPrimaryFixedVariant = ColorKt.Color(4281874488L);
    public static final long OnSecondary = ColorKt.Color(4282203453L);
    public static final long OnSecondaryContainer = ColorKt.Color(4282532418L);
    public static final long OnSecondaryFixed = ColorKt.Color(4282861383L);
    public static final long OnSecondaryFixedVariant = ColorKt.Color(4283190348L);
    public static final long OnTertiary = ColorKt.Color(4283519313L);
    public static final long OnTertiaryContainer = ColorKt.Color(4283848278L);
    public static final long OnTertiaryFixed = ColorKt.Color(4284177243L);
    public static final long OnTertiaryFixedVariant = ColorKt.Color(4284506208L);
    public static final long OutlineVariant = ColorKt.Color(4284835173L);
    public static final long PrimaryContainer = ColorKt.Color(4285164138L);
    public static final long PrimaryFixed = ColorKt.Color(4285493103L);
    public static final long PrimaryFixedDim = ColorKt.Color(4285822068L);
    public static final long Scrim = ColorKt.Color(4286151033L);
    public static final long SecondaryContainer = ColorKt.Color(4286479998L);
    public static final long SecondaryFixed = ColorKt.Color(4286808963L);
    public static final long SecondaryFixedDim = ColorKt.Color(4287137928L);
    public static final long SurfaceBright = ColorKt.Color(4287466893L);
    public static final long SurfaceContainerHigh = ColorKt.Color(4287795858L);
    public static final long SurfaceContainerHighest = ColorKt.Color(4288124823L);
    public static final long SurfaceContainerLow = ColorKt.Color(4288453788L);
    public static final long SurfaceContainerLowest = ColorKt.Color(4288782753L);
    public static final long SurfaceDim = ColorKt.Color(4289111718L);
    public static final long SurfaceContainer = ColorKt.Color(4289440683L);
    public static final long Tertiary = ColorKt.Color(4289769648L);
    public static final long TertiaryContainer = ColorKt.Color(4290098613L);
    public static final long TertiaryFixed = ColorKt.Color(4290427578L);
    public static final long TertiaryFixedDim = ColorKt.Color(4290756543L);
}
