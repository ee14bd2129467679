/*
 * Compose State that exposes a Float through a mutable holder and builds a TargetBasedAnimation
 * from the given spec. Readers get the holder's current value, which starts at the start value.
 */
package unnamed;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.TargetBasedAnimation;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

public final class FloatAnimationState implements State {
    public final ScrollDragState spec;
    public Float startValue;
    public Float targetValue;
    public final MutableState valueState;
    public boolean finished;
    public long startTime;
    public boolean started;
    public TargetBasedAnimation animatable;

    public FloatAnimationState(ScrollDragState scrollDragState, Float f, Float f2, AnimationSpec animationInit) {
        this.spec = scrollDragState;
        this.startValue = f;
        this.targetValue = f2;
        // The holder starts at the start value. It is not the target value.
        this.valueState = StateFactory.holderOf(f);
        Float f3 = this.startValue;
        Float f4 = this.targetValue;
        TwoWayConverter motionSpec = ComposeUtils.defaultSpec;
        // Uses the shared default converter from ComposeUtils and passes null as the initial
        // velocity.
        this.animatable = new TargetBasedAnimation(animationInit, motionSpec, f3, f4, null);
    }

    @Override
    public final Object getValue() {
        // Reads the MutableState, so Compose readers are tracked against valueState.
        return this.valueState.getValue();
    }
}
