/*
 * Wraps Compose snapshot state for its callers. mutableStateOf and collectAsState each return a
 * new StateBox around the runtime's state object, while createState returns the raw MutableState.
 * Both mutable forms use structural equality, so writing a value equal to the current one is not a
 * change.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import kotlinx.coroutines.flow.StateFlow;

/** compose-runtime's mutableStateOf (structural equality) and StateFlow.collectAsState, as StateValues. */
public final class States {
    private States() {
    }

    public static StateBox mutableStateOf(Object value) {
        return new StateBox(SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy()));
    }

    /** mutableStateOf(value) itself (structural equality). */
    public static androidx.compose.runtime.MutableState createState(Object value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    public static StateValue collectAsState(StateFlow flow, Composer composer) {
        // The null context and the trailing mask 1 leave collectAsState's context at its default.
        // The first value read is the flow's current value.
        return new StateBox(SnapshotStateKt.collectAsState(flow, null, composer, 0, 1));
    }
}
