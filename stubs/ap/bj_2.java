// Stands in for androidx.compose.runtime.MutableIntState (obfuscated ap.bj_2); g = get, h = set.
package ap;

public interface bj_2 extends bc_2<Integer>, androidx.compose.runtime.MutableIntState {
    default int g() { return getIntValue(); }
    default void h(int value) { setIntValue(value); }
}
