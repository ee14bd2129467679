package unnamed;

import androidx.compose.runtime.MutableState;

/**
 * Stands in for compose-animation's Transition.DeferredAnimation: an animation of a transition
 * whose spec and target are given later; data holds them (a DeferredAnimationData) once given.
 */
public final class DeferredAnimation {
    public final AnimatedTransition transition;
    public final VectorConverter converter;
    public final String label;
    public final MutableState data;

    public DeferredAnimation(AnimatedTransition transition, VectorConverter converter, String label) {
        this.transition = transition;
        this.converter = converter;
        this.label = label;
        // Starts null, meaning no spec or target has been given yet; a write notifies readers only
        // when the new data is not equal to the old.
        this.data = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }
}
