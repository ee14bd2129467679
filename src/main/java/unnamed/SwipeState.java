/*
 * Holds the running state of one animation. The current value lives in offsetState, exposed
 * through value. anchor is a copy of the given vector, which invokeStateUpdate turns back into a
 * value through the converter. isRunning starts true; dismiss clears it and then runs onEnd, and
 * cancel only forwards to dismiss.
 */
package unnamed;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.AnimationVectorsKt;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

public final class SwipeState {
    public final long duration;
    public final Object target;
    public final TwoWayConverter source;
    public final MutableState isRunning;
    public final Function0 onEnd;
    public AnimationVector anchor;
    public long lastTime;
    public long startTime;
    public final MutableState offsetState;
    /** The current value as a state (AnimationScope.value). */
    public final FloatState value;

    public SwipeState(
            Object initialOffset,
            TwoWayConverter scroller,
            AnimationVector initialAnchor,
            long initialFling,
            Object velocityThreshold,
            long positionalThreshold,
            Function0 flingBehavior
    ) {
        source = scroller;
        target = velocityThreshold;
        duration = positionalThreshold;
        onEnd = flingBehavior;
        offsetState = UiUtils.stateOf(initialOffset);
        value = new FloatState(offsetState);
        // Copying keeps later writes to anchor from changing the caller's initialAnchor vector.
        anchor = AnimationVectorsKt.copy(initialAnchor);
        this.startTime = initialFling;
        this.lastTime = Long.MIN_VALUE;
        this.isRunning = UiUtils.stateOf(Boolean.TRUE);
    }

    public final Object invokeStateUpdate() {
        return source.getConvertFromVector().invoke(anchor);
    }
    /** The current velocity (AnimationScope.velocity): the velocity vector converted back. */
    public final Object velocity() {
        return invokeStateUpdate();
    }

    /** Stops the animation (AnimationScope.cancelAnimation). */
    public final void cancel() {
        dismiss();
    }

    /**
     * Each call, including a repeat, sets isRunning to false before invoking onEnd, so onEnd
     * already sees the stopped state.
     */
    public final void dismiss() {
        isRunning.setValue(Boolean.FALSE);
        onEnd.invoke();
    }
}
