// Stand-in for androidx.compose.material3.tokens.ColorDarkTokens (dark colour scheme token constants, packed ARGB colour longs).
package material;

public final class ColorDarkTokens {
    private ColorDarkTokens() {}

    public static final long ErrorContainer = bk.y_2.d(4279242768L);
    public static final long InverseOnSurface = bk.y_2.d(4279571733L);
    public static final long InversePrimary = bk.y_2.d(4279900698L);
    public static final long InverseSurface = bk.y_2.d(4280229663L);
    public static final long OnError = bk.y_2.d(4280558628L);
    public static final long OnErrorContainer = bk.y_2.d(4280887593L);
    public static final long OnPrimaryContainer = bk.y_2.d(4281216558L);
    public static final long OnPrimaryFixed = bk.y_2.d(4281545523L);
    public static final long OnPrimaryFixedVariant = bk.y_2.d(4281874488L);
    public static final long OnSecondary = bk.y_2.d(4282203453L);
    public static final long OnSecondaryContainer = bk.y_2.d(4282532418L);
    public static final long OnSecondaryFixed = bk.y_2.d(4282861383L);
    public static final long OnSecondaryFixedVariant = bk.y_2.d(4283190348L);
    public static final long OnTertiary = bk.y_2.d(4283519313L);
    public static final long OnTertiaryContainer = bk.y_2.d(4283848278L);
    public static final long OnTertiaryFixed = bk.y_2.d(4284177243L);
    public static final long OnTertiaryFixedVariant = bk.y_2.d(4284506208L);
    public static final long OutlineVariant = bk.y_2.d(4284835173L);
    public static final long PrimaryContainer = bk.y_2.d(4285164138L);
    public static final long PrimaryFixed = bk.y_2.d(4285493103L);
    public static final long PrimaryFixedDim = bk.y_2.d(4285822068L);
    public static final long Scrim = bk.y_2.d(4286151033L);
    public static final long SecondaryContainer = bk.y_2.d(4286479998L);
    public static final long SecondaryFixed = bk.y_2.d(4286808963L);
    public static final long SecondaryFixedDim = bk.y_2.d(4287137928L);
    public static final long SurfaceBright = bk.y_2.d(4287466893L);
    public static final long SurfaceContainerHigh = bk.y_2.d(4287795858L);
    public static final long SurfaceContainerHighest = bk.y_2.d(4288124823L);
    public static final long SurfaceContainerLow = bk.y_2.d(4288453788L);
    public static final long SurfaceContainerLowest = bk.y_2.d(4288782753L);
    public static final long SurfaceDim = bk.y_2.d(4289111718L);
    public static final long SurfaceContainer = bk.y_2.d(4289440683L);
    public static final long Tertiary = bk.y_2.d(4289769648L);
    public static final long TertiaryContainer = bk.y_2.d(4290098613L);
    public static final long TertiaryFixed = bk.y_2.d(4290427578L);
    public static final long TertiaryFixedDim = bk.y_2.d(4290756543L);
}
