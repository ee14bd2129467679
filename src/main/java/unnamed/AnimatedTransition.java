package unnamed;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Stands in for compose-animation's Transition (its constructor and members are internal to the
 * library): the state it runs on, its target and the animations that follow it. It has no frame
 * clock: animateTo moves the transition and each of its animations to the new target at once.
 */
public final class AnimatedTransition {
    public final TransitionState transitionState;
    public final AnimatedTransition parentTransition;
    public final String label;
    private final MutableState targetState;
    private final List<TransitionAnimationState> animations = new ArrayList<>();
    /** transitionState and the animations, under the names LazyStateCache reads. */
    public final TransitionState state;
    /**
     * entries is the same list object, so adds, removes and clears show through it at once.
     */
    public final List<TransitionAnimationState> entries = animations;

    public AnimatedTransition(TransitionState transitionState, AnimatedTransition parentTransition, String label) {
        this.transitionState = transitionState;
        this.state = transitionState;
        this.parentTransition = parentTransition;
        this.label = label;
        // The target starts at the current state, so animateTo with that state on a fresh
        // transition does nothing.
        this.targetState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(transitionState.getCurrentState(), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }

    public Object getCurrentState() {
        return transitionState.getCurrentState();
    }

    public Object getTargetState() {
        return targetState.getValue();
    }

    /** A seekable state is being sought while its current and target state differ. */
    public boolean isSeeking() {
        // Only a SeekableTransitionState can count as seeking.
        return transitionState instanceof SeekableTransitionState
                && !Objects.equals(transitionState.getCurrentState(), transitionState.getTargetState());
    }

    public TransitionSegment getSegment() {
        return new TransitionSegment(getCurrentState(), getTargetState());
    }

    /** getSegment under the name LazyStateCache calls. */
    public TransitionSegment generation() {
        return getSegment();
    }

    /** Moves to [target]: the state settles there and every animation takes its target value. */
    public void animateTo(Object target, Composer composer, int changed) {
        // This is skipped only when the target already equals both the target and the current
        // state; if either differs, the transition settles and every animation snaps again.
        if (!Objects.equals(target, targetState.getValue()) || !Objects.equals(target, getCurrentState())) {
            targetState.setValue(target);
            transitionState.settle(target);
            // The loop iterates a copy, so an animation that adds or removes animations while
            // snapping does not break it.
            for (TransitionAnimationState animation : new ArrayList<>(animations)) {
                animation.snapToTarget();
            }
        }
    }

    public void addAnimation(TransitionAnimationState animation) {
        animations.add(animation);
    }

    public void removeAnimation(TransitionAnimationState animation) {
        animations.remove(animation);
    }

    /** The transition left the composition: its animations stop following it. */
    public void onDisposed() {
        // Only the list is emptied; the animations keep their last values.
        animations.clear();
    }
}
