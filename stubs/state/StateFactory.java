// Stands in for androidx.compose.runtime.SnapshotStateKt (mutableStateOf).
package state;

public final class StateFactory {
    private StateFactory() {}

    public static ObservableState newState(Object value) {
        return new ObservableState(androidx.compose.runtime.SnapshotStateKt.mutableStateOf(value, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy()));
    }
}
