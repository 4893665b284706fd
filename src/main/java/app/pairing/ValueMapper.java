/*
 * Runs one conversion or side effect per instance, chosen by the immutable kind fixed at
 * construction. convert casts its input to the type that kind expects and returns either a
 * converted value or Unit. Most kinds form two-way pairs between wrapper types and Scalar, Vec2 or
 * Quad. In the Vec2 pairs a single long holds two 32-bit halves, x in the high half and y in the
 * low. Other kinds tear down a WebView, invoke a callback, dismiss something, write semantics
 * properties, or read composition locals from a CompositionLocalMap scope. An input of the wrong type for the
 * kind throws ClassCastException.
 */
package app.pairing;

import android.content.Context;
import android.webkit.WebView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import flags.Flag;
import kotlin.jvm.functions.Function1;
import geometry.FourFloats;
import geometry.PackedDelta;
import geometry.PackedFloats;
import layout.Box;
import locals.LocalsA;
import locals.LocalsB;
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
import semantics.Key;
import semantics.Mode;
import semantics.Tags;
import semantics.Writer;
import semantics.WriterProperties;
import sheets.ModalSheet;
import ui.Dismissible;
import units.Density;
import units.Dimen;
import units.IntPacked;
import units.PackedInts;
import units.PackedVec;
import util.Writers;
import vectors.Quad;
import vectors.Scalar;
import vectors.Vec2;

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
                return new Scalar(v);
            }
            case 3: {
                int i = (Integer) input;
                return new Scalar(i);
            }
            case 4:
                // The cast truncates toward zero: 2.9 becomes 2, -2.9 becomes -2, and NaN becomes
                // 0.
                return Integer.valueOf((int) ((Scalar) input).value);
            case 5: {
                Dimen box = (Dimen) input;
                return new Scalar(box.value);
            }
            case 6: {
                float raw = ((Scalar) input).value;
                return new Dimen(raw);
            }
            case 7: {
                PackedVec p = (PackedVec) input;
                long packed = p.packed;
                // x sits in the high 32 bits; the shift and int cast keep just those bits, and
                // intBitsToFloat reinterprets them as a float rather than converting the number.
                float x = Float.intBitsToFloat((int) (packed >> 32));
                float y = Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL));
                return new Vec2(x, y);
            }
            case 8: {
                Vec2 v = (Vec2) input;
                int xb = Float.floatToRawIntBits(v.x);
                int yb = Float.floatToRawIntBits(v.y);
                // The mask stops a negative y bit pattern from sign-extending over x's half.
                // Example: Vec2(1f, 2f) gives bits 0x3F800000 and 0x40000000, which pack to
                // 0x3F80000040000000, and case 7 unpacks that to the same floats; raw bits also
                // keep NaN payloads intact.
                long packed = (((long) xb) << 32) | ((yb & 4294967295L));
                return new PackedVec(packed);
            }
            // Cases 9 to 12 repeat the layout of cases 7 and 8 for PackedFloats and PackedDelta,
            // so each pair round-trips exactly.
            case 9: {
                PackedFloats p = (PackedFloats) input;
                long packed = p.packed;
                float x = Float.intBitsToFloat((int) (packed >> 32));
                float y = Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL));
                return new Vec2(x, y);
            }
            case 10: {
                Vec2 v = (Vec2) input;
                int xb = Float.floatToRawIntBits(v.x);
                int yb = Float.floatToRawIntBits(v.y);
                long packed = (((long) xb) << 32) | ((yb & 4294967295L));
                return new PackedFloats(packed);
            }
            case 11: {
                PackedDelta p = (PackedDelta) input;
                long packed = p.packed;
                float x = Float.intBitsToFloat((int) (packed >> 32));
                float y = Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL));
                return new Vec2(x, y);
            }
            case 12: {
                Vec2 v = (Vec2) input;
                int xb = Float.floatToRawIntBits(v.x);
                int yb = Float.floatToRawIntBits(v.y);
                long packed = (((long) xb) << 32) | ((yb & 4294967295L));
                return new PackedDelta(packed);
            }
            case 13: {
                PackedInts p = (PackedInts) input;
                long packed = p.packed;
                // Here the halves are plain ints, not float bits, so they reach Vec2 as numeric
                // values.
                int x = (int) (packed >> 32);
                int y = (int) (packed & 0xFFFFFFFFL);
                return new Vec2(x, y);
            }
            case 14: {
                Vec2 v = (Vec2) input;
                // Math.round rounds half up, so 2.5 gives 3 and -2.5 gives -2; values beyond int
                // range clamp to the int limits, and NaN gives 0.
                int xr = Math.round(v.x);
                int yr = Math.round(v.y);
                long packed = (((long) xr) << 32) | ((yr & 4294967295L));
                return new PackedInts(packed);
            }
            case 15: {
                IntPacked p = (IntPacked) input;
                long packed = p.packed;
                int x = (int) (packed >> 32);
                int y = (int) (packed & 0xFFFFFFFFL);
                return new Vec2(x, y);
            }
            case 16: {
                Vec2 v = (Vec2) input;
                int xr = Math.round(v.x);
                // Unlike case 14, negative results are clamped to 0, so Vec2(-3.4f, 7.6f) packs as
                // (0, 8).
                if (xr < 0) xr = 0;
                int yr = Math.round(v.y);
                if (yr < 0) yr = 0;
                long packed = (((long) xr) << 32) | (yr & 4294967295L);
                return new IntPacked(packed);
            }
            case 17: {
                FourFloats f = (FourFloats) input;
                // Copies the four edges in left, top, right, bottom order; case 18 copies them
                // back the same way.
                return new Quad(f.left, f.top, f.right, f.bottom);
            }
            case 18: {
                Quad q = (Quad) input;
                return new FourFloats(q.left, q.top, q.right, q.bottom);
            }
            case 19:
                return Float.valueOf(((Scalar) input).value);
            case 20: {
                Dismissible dismissible = (Dismissible) input;
                dismissible.dismiss();
                return unit;
            }
            case 21: {
                Writer w = (Writer) input;
                Property[] properties = WriterProperties.delegates;
                // Writes the name property with a fixed text first, then sets the kind through
                // WriterProperties.
                w.put(Tags.name, Writers.text("小蓝鲸"));
                WriterProperties.setKind(w, 5);
                return unit;
            }
            case 22: {
                ModalSheet s = (ModalSheet) input;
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
                CompositionLocal ctxLocal = LocalsA.context;
                Object ctxObj = ComposerKt.read(scope, ctxLocal);
                Context ctx = (Context) ctxObj;
                Object densityObj = ComposerKt.read(scope, LocalsB.density);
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
                Writer w = (Writer) input;
                Mode val = Mode.DEFAULT;
                Property[] properties = WriterProperties.delegates;
                Key key = Tags.value;
                Property property = WriterProperties.delegates[1];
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
                CompositionLocal ctxLocal = LocalsA.context;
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
