/*
 * Each member forwards to the wrapped runtime state, so reads, writes and the mutation policy are
 * the wrapped state's own.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotMutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;
import kotlin.jvm.functions.Function1;

/** A SnapshotState handing on to the compose-runtime state it wraps (StateFactory.mutableStateOf's). */
public final class SnapshotStateBox implements SnapshotState {
    private final SnapshotMutableState state;

    public SnapshotStateBox(SnapshotMutableState state) {
        this.state = state;
    }

    @Override
    public SnapshotMutationPolicy getPolicy() {
        return state.getPolicy();
    }

    @Override
    public Object getValue() {
        return state.getValue();
    }

    @Override
    public void setValue(Object value) {
        state.setValue(value);
    }

    @Override
    public Object component1() {
        // Reads through getValue, so destructuring yields the same current value.
        return state.getValue();
    }

    @Override
    public Function1 component2() {
        // Returns the wrapped state's setter, which writes the same state as setValue.
        return state.component2();
    }
}
