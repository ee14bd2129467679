package unnamed;

import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;

/**
 * Stands in for compose-animation's SeekableTransitionState: a current and a target state held in
 * states (ComposeHelpers.rememberTransition keys its effect on both), and the composition's scope
 * while the transition is in the composition. It seeks while the two differ.
 */
public final class SeekableTransitionState extends TransitionState {
    public final MutableState currentStateHolder;
    public final MutableState targetStateHolder;
    public CoroutineScope compositionScope;

    /**
     * Both holders start at the initial state, so a new transition has nothing to seek until the
     * target is changed.
     */
    public SeekableTransitionState(Object initialState) {
        // Structural equality means setting an equal value notifies no reader, so
        // rememberTransition's effect is not restarted for it.
        this.currentStateHolder = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(initialState, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        this.targetStateHolder = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(initialState, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }

    @Override
    public Object getCurrentState() {
        return currentStateHolder.getValue();
    }

    @Override
    public Object getTargetState() {
        return targetStateHolder.getValue();
    }

    /**
     * Current and target are set to the same state, so the two no longer differ and seeking stops.
     */
    @Override
    public void settle(Object state) {
        currentStateHolder.setValue(state);
        targetStateHolder.setValue(state);
    }
}
