package unnamed;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.runtime.MutableState;

/**
 * Stands in for compose-animation's Transition.TransitionAnimationState: the value animated by a
 * transition (a State), its target and spec. Without a frame clock the value goes to its target
 * when the target changes, or to the initial value while the transition is sought.
 */
public final class TransitionAnimationState implements androidx.compose.runtime.State {
    public final AnimatedTransition transition;
    public final VectorConverter converter;
    private final MutableState value;
    private Object targetValue;
    /**
     * Null until the first update call supplies a spec.
     */
    private AnimationSpec spec;

    public TransitionAnimationState(AnimatedTransition transition, Object initialValue, AnimationVector initialVelocity,
            VectorConverter converter) {
        this.transition = transition;
        this.converter = converter;
        // Structural equality means writing a value equal to the current one does not invalidate
        // readers.
        this.value = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(initialValue, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        this.targetValue = initialValue;
    }

    @Override
    public Object getValue() {
        return value.getValue();
    }

    public Object getTargetValue() {
        return targetValue;
    }

    public AnimationSpec getSpec() {
        return spec;
    }

    public void updateTargetValue(Object target, AnimationSpec spec) {
        // The spec is stored on every call, even when the target is unchanged.
        this.spec = spec;
        // An equal target leaves the value alone, so repeating the same target causes no state
        // write.
        if (!java.util.Objects.equals(target, targetValue)) {
            targetValue = target;
            value.setValue(target);
        }
    }

    /**
     * Seeking: the value jumps to initial while the target is recorded, and snapToTarget later
     * moves the value there.
     */
    public void updateInitialAndTargetValue(Object initial, Object target, AnimationSpec spec) {
        this.spec = spec;
        targetValue = target;
        value.setValue(initial);
    }

    void snapToTarget() {
        value.setValue(targetValue);
    }
}
