// Stands in for androidx.compose.runtime.MutableState as returned by mutableStateOf.
package state;

public final class ObservableState implements runtime.MutableState<Object> {
    private final androidx.compose.runtime.MutableState<Object> inner;

    ObservableState(androidx.compose.runtime.MutableState<Object> inner) { this.inner = inner; }

    @Override public Object getValue() { return inner.getValue(); }
    @Override public void setValue(Object value) { inner.setValue(value); }
    @Override public Object component1() { return inner.component1(); }
    @Override public kotlin.jvm.functions.Function1<Object, kotlin.Unit> component2() { return inner.component2(); }
}
