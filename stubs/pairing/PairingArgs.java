// Stand-in for a library value built from context, density and a Holder's two parts.
package pairing;

import android.content.Context;

import units.Density;

public final class PairingArgs {
    public final Context context;
    public final Density density;
    public final Object first;
    public final Object second;

    public PairingArgs(Context context, Density density, Object first, Object second) {
        this.context = context;
        this.density = density;
        this.first = first;
        this.second = second;
    }
}
