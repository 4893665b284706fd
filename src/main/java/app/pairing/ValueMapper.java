/*
 * Runs one conversion or side effect per instance, chosen by the immutable kind fixed at
 * construction. convert casts its input to the type that kind expects and returns either a
 * converted value or Unit. Most kinds form two-way pairs between wrapper types and AnimationVector1D, AnimationVector2D or
 * AnimationVector4D. In the AnimationVector2D pairs a single long holds two 32-bit halves, x in the high half and y in the
 * low. Other kinds tear down a WebView, invoke a callback, dismiss something, write semantics
 * properties, or read composition locals from a CompositionLocalMap scope. An input of the wrong type for the
 * kind throws ClassCastException.
 */
package app.pairing;

import android.content.Context;
import android.webkit.WebView;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import flags.Flag;
import kotlin.jvm.functions.Function1;
import geometry.Rect;
import geometry.Size;
import geometry.Offset;
import layout.Box;
import platform.AndroidCompositionLocals_androidKt;
import platform.CompositionLocalsKt;
import pairing.Defaults;
import pairing.Holder;
import pairing.HolderKey;
import pairing.PairingArgs;
import pairing.Repository;
import platform.Phone;
import platform.Tv;
import reflect.Property;
import runtime.ComposerKt;
import runtime.CompositionLocal;
import runtime.CompositionLocalMap;
import semantics.SemanticsPropertyKey;
import semantics.LiveRegionMode;
import semantics.SemanticsProperties;
import semantics.SemanticsPropertyReceiver;
import semantics.SemanticsPropertiesKt;
import material.SheetState;
import material.SnackbarData;
import units.Density;
import units.Dp;
import units.IntSize;
import units.IntOffset;
import units.DpOffset;
import animation.AnimationVector4D;
import animation.AnimationVector1D;
import animation.AnimationVector2D;

public final class ValueMapper implements Function1 {
    /**
     * Selects the branch in convert; any value not matched by cases 0 to 28 falls to the default,
     * which unwraps a Box.
     */
    public final int kind;

    public ValueMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object input) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                // Stops loading, blanks the page and only then destroys the view; no WebView
                // method may be called after destroy, so the caller must not reuse this view.
                WebView view = (WebView) input;
                Intrinsics.checkNotNullParameter(view, "view");
                view.stopLoading();
                view.loadUrl("about:blank");
                view.destroy();
                return unit;
            }
            case 1: {
                ((Function0) input).invoke();
                return unit;
            }
            case 2: {
                float v = (Float) input;
                return new AnimationVector1D(v);
            }
            case 3: {
                int i = (Integer) input;
                return new AnimationVector1D(i);
            }
            case 4:
                // The cast truncates toward zero: 2.9 becomes 2, -2.9 becomes -2, and NaN becomes
                // 0.
                return Integer.valueOf((int) ((AnimationVector1D) input).value);
            case 5: {
                Dp box = (Dp) input;
                return new AnimationVector1D(box.value);
            }
            case 6: {
                float raw = ((AnimationVector1D) input).value;
                return new Dp(raw);
            }
            case 7: {
                DpOffset p = (DpOffset) input;
                long packed = p.packed;
                // x sits in the high 32 bits; the shift and int cast keep just those bits, and
                // intBitsToFloat reinterprets them as a float rather than converting the number.
                float x = Float.intBitsToFloat((int) (packed >> 32));
                float y = Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL));
                return new AnimationVector2D(x, y);
            }
            case 8: {
                AnimationVector2D v = (AnimationVector2D) input;
                int xb = Float.floatToRawIntBits(v.x);
                int yb = Float.floatToRawIntBits(v.y);
                // The mask stops a negative y bit pattern from sign-extending over x's half.
                // Example: AnimationVector2D(1f, 2f) gives bits 0x3F800000 and 0x40000000, which pack to
                // 0x3F80000040000000, and case 7 unpacks that to the same floats; raw bits also
                // keep NaN payloads intact.
                long packed = (((long) xb) << 32) | ((yb & 4294967295L));
                return new DpOffset(packed);
            }
            // Cases 9 to 12 repeat the layout of cases 7 and 8 for Offset and Size,
            // so each pair round-trips exactly.
            case 9: {
                Offset p = (Offset) input;
                long packed = p.packed;
                float x = Float.intBitsToFloat((int) (packed >> 32));
                float y = Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL));
                return new AnimationVector2D(x, y);
            }
            case 10: {
                AnimationVector2D v = (AnimationVector2D) input;
                int xb = Float.floatToRawIntBits(v.x);
                int yb = Float.floatToRawIntBits(v.y);
                long packed = (((long) xb) << 32) | ((yb & 4294967295L));
                return new Offset(packed);
            }
            case 11: {
                Size p = (Size) input;
                long packed = p.packed;
                float x = Float.intBitsToFloat((int) (packed >> 32));
                float y = Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL));
                return new AnimationVector2D(x, y);
            }
            case 12: {
                AnimationVector2D v = (AnimationVector2D) input;
                int xb = Float.floatToRawIntBits(v.x);
                int yb = Float.floatToRawIntBits(v.y);
                long packed = (((long) xb) << 32) | ((yb & 4294967295L));
                return new Size(packed);
            }
            case 13: {
                IntOffset p = (IntOffset) input;
                long packed = p.packed;
                // Here the halves are plain ints, not float bits, so they reach AnimationVector2D as numeric
                // values.
                int x = (int) (packed >> 32);
                int y = (int) (packed & 0xFFFFFFFFL);
                return new AnimationVector2D(x, y);
            }
            case 14: {
                AnimationVector2D v = (AnimationVector2D) input;
                // Math.round rounds half up, so 2.5 gives 3 and -2.5 gives -2; values beyond int
                // range clamp to the int limits, and NaN gives 0.
                int xr = Math.round(v.x);
                int yr = Math.round(v.y);
                long packed = (((long) xr) << 32) | ((yr & 4294967295L));
                return new IntOffset(packed);
            }
            case 15: {
                IntSize p = (IntSize) input;
                long packed = p.packed;
                int x = (int) (packed >> 32);
                int y = (int) (packed & 0xFFFFFFFFL);
                return new AnimationVector2D(x, y);
            }
            case 16: {
                AnimationVector2D v = (AnimationVector2D) input;
                int xr = Math.round(v.x);
                // Unlike case 14, negative results are clamped to 0, so AnimationVector2D(-3.4f, 7.6f) packs as
                // (0, 8).
                if (xr < 0) xr = 0;
                int yr = Math.round(v.y);
                if (yr < 0) yr = 0;
                long packed = (((long) xr) << 32) | (yr & 4294967295L);
                return new IntSize(packed);
            }
            case 17: {
                Rect f = (Rect) input;
                // Copies the four edges in left, top, right, bottom order; case 18 copies them
                // back the same way.
                return new AnimationVector4D(f.left, f.top, f.right, f.bottom);
            }
            case 18: {
                AnimationVector4D q = (AnimationVector4D) input;
                return new Rect(q.left, q.top, q.right, q.bottom);
            }
            case 19:
                return Float.valueOf(((AnimationVector1D) input).value);
            case 20: {
                SnackbarData dismissible = (SnackbarData) input;
                dismissible.dismiss();
                return unit;
            }
            case 21: {
                SemanticsPropertyReceiver w = (SemanticsPropertyReceiver) input;
                Property[] properties = SemanticsPropertiesKt.delegates;
                // Writes the ContentDescription property with a fixed text first, then sets the role
                // through SemanticsPropertiesKt.setRole.
                w.put(SemanticsProperties.ContentDescription, CollectionsKt.listOf("小蓝鲸"));
                SemanticsPropertiesKt.setRole(w, 5);
                return unit;
            }
            case 22: {
                SheetState s = (SheetState) input;
                return unit;
            }
            case 23: {
                Long value = (Long) input;
                return unit;
            }
            case 24: {
                // Reads context, density and the holder from the scope. A missing holder yields
                // null instead of PairingArgs, so callers must handle null; the context and
                // density reads are unchecked casts.
                CompositionLocalMap scope = (CompositionLocalMap) input;
                int defaultValue = Defaults.value;
                CompositionLocal ctxLocal = AndroidCompositionLocals_androidKt.LocalContext;
                Object ctxObj = ComposerKt.read(scope, ctxLocal);
                Context ctx = (Context) ctxObj;
                Object densityObj = ComposerKt.read(scope, CompositionLocalsKt.LocalDensity);
                Density density = (Density) densityObj;
                Object holderObj = ComposerKt.read(scope, HolderKey.key);
                Holder holder = (Holder) holderObj;
                Object result;
                if (holder == null) {
                    result = null;
                } else {
                    result = new PairingArgs(ctx, density, holder.first, holder.second);
                }
                return result;
            }
            case 25: {
                SemanticsPropertyReceiver w = (SemanticsPropertyReceiver) input;
                LiveRegionMode val = LiveRegionMode.DEFAULT;
                Property[] properties = SemanticsPropertiesKt.delegates;
                SemanticsPropertyKey key = SemanticsProperties.LiveRegion;
                Property property = SemanticsPropertiesKt.delegates[1];
                w.put(key, val);
                return unit;
            }
            case 26: {
                int i = (Integer) input;
                // Builds a new Repository on every call; nothing is cached here.
                return new Repository(i);
            }
            case 27: {
                // Reads the context from the scope on each call and asks its package manager for
                // the feature; the two results are shared singleton instances.
                CompositionLocalMap scope = (CompositionLocalMap) input;
                CompositionLocal ctxLocal = AndroidCompositionLocals_androidKt.LocalContext;
                Object result;
                // Leanback devices get the TV variant
                if (!((Context) ComposerKt.read(scope, ctxLocal)).getPackageManager().hasSystemFeature("android.software.leanback")) {
                    result = Phone.instance;
                } else {
                    result = Tv.instance;
                }
                return result;
            }
            case 28: {
                Flag flag = (Flag) input;
                // Ignores the flag and always yields true.
                return true;
            }
            default:
                // Any other kind unwraps the Box and returns its value.
                return ((Box) input).value;
        }
    }
}
