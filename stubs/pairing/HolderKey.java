// Stand-in for the library CompositionLocal that provides a Holder (null when not provided).
package pairing;

import runtime.CompositionLocal;

public final class HolderKey {
    private HolderKey() {}

    public static final CompositionLocal key = new CompositionLocal();
}
