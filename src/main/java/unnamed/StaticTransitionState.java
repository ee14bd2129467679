package unnamed;

import androidx.compose.runtime.MutableState;

/**
 * Stands in for compose-animation's MutableTransitionState as updateTransition makes it: starts
 * at its first state; the transition moves it to each new target.
 */
public final class StaticTransitionState extends TransitionState {
    private final MutableState current;
    private final MutableState target;

    public StaticTransitionState(Object initialState) {
        // Current and target both start at the initial state, so a fresh state reads as already
        // settled.
        this.current = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(initialState, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        this.target = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(initialState, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }

    @Override
    public Object getCurrentState() {
        return current.getValue();
    }

    @Override
    public Object getTargetState() {
        return target.getValue();
    }

    /**
     * Target is written before current; after both writes they agree, so the transition reads as
     * finished.
     */
    @Override
    public void settle(Object state) {
        target.setValue(state);
        current.setValue(state);
    }
}
