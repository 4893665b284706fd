// Stand-in for androidx.compose.material3.tokens.ColorDarkTokens (dark colour scheme token constants, packed ARGB colour longs).
package ao;

public final class d_2 {
    private d_2() {}

    public static final long a = bk.y_2.d(4279242768L);
    public static final long b = bk.y_2.d(4279571733L);
    public static final long c = bk.y_2.d(4279900698L);
    public static final long d = bk.y_2.d(4280229663L);
    public static final long e = bk.y_2.d(4280558628L);
    public static final long f = bk.y_2.d(4280887593L);
    public static final long g = bk.y_2.d(4281216558L);
    public static final long h = bk.y_2.d(4281545523L);
    public static final long i = bk.y_2.d(4281874488L);
    public static final long j = bk.y_2.d(4282203453L);
    public static final long k = bk.y_2.d(4282532418L);
    public static final long l = bk.y_2.d(4282861383L);
    public static final long m = bk.y_2.d(4283190348L);
    public static final long n = bk.y_2.d(4283519313L);
    public static final long o = bk.y_2.d(4283848278L);
    public static final long p = bk.y_2.d(4284177243L);
    public static final long q = bk.y_2.d(4284506208L);
    public static final long r = bk.y_2.d(4284835173L);
    public static final long s = bk.y_2.d(4285164138L);
    public static final long t = bk.y_2.d(4285493103L);
    public static final long u = bk.y_2.d(4285822068L);
    public static final long v = bk.y_2.d(4286151033L);
    public static final long w = bk.y_2.d(4286479998L);
    public static final long x = bk.y_2.d(4286808963L);
    public static final long y = bk.y_2.d(4287137928L);
    public static final long z = bk.y_2.d(4287466893L);
    public static final long aa = bk.y_2.d(4287795858L);
    public static final long ab = bk.y_2.d(4288124823L);
    public static final long ac = bk.y_2.d(4288453788L);
    public static final long ad = bk.y_2.d(4288782753L);
    public static final long ae = bk.y_2.d(4289111718L);
    public static final long af = bk.y_2.d(4289440683L);
    public static final long ag = bk.y_2.d(4289769648L);
    public static final long ah = bk.y_2.d(4290098613L);
    public static final long ai = bk.y_2.d(4290427578L);
    public static final long aj = bk.y_2.d(4290756543L);
}
