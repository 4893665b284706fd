// Stands in for androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf: a snapshot int holder under the short names (runtime.IntState, ap.bj_2).
package state;

public final class IntHolder implements runtime.IntState {
    private final androidx.compose.runtime.MutableIntState inner;

    public IntHolder(int value) { inner = androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(value); }

    @Override public int getIntValue() { return inner.getIntValue(); }
    @Override public void setIntValue(int value) { inner.setIntValue(value); }
    @Override public Integer getValue() { return inner.getIntValue(); }
    @Override public void setValue(Integer value) { inner.setIntValue(value); }
    @Override public Integer component1() { return inner.getIntValue(); }
    @Override public kotlin.jvm.functions.Function1<Integer, kotlin.Unit> component2() { return v -> { inner.setIntValue(v); return kotlin.Unit.INSTANCE; }; }
}
