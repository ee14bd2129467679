/*
 * Replays a call to ComposeHelpers.updateAnimation as a restart block: the constructor captures
 * the transition, animation state, initial and target values, spec and changed flags, and each
 * invoke passes them back unchanged with the composer it receives.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.animation.core.AnimationSpec;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts ComposeHelpers.updateAnimation (kind 3). */
public final class AnimationRestart implements Function2 {
    /**
     * Captured once and never reassigned, so every restart reruns updateAnimation with the same
     * arguments.
     */
    private final AnimatedTransition transition;
    private final TransitionAnimationState state;
    private final Object initialValue;
    private final Object targetValue;
    private final AnimationSpec spec;
    private final int changed;
    private final int kind;

    public AnimationRestart(AnimatedTransition transition, TransitionAnimationState state, Object initialValue,
            Object targetValue, AnimationSpec spec, int changed, int kind) {
        this.transition = transition;
        this.state = state;
        this.initialValue = initialValue;
        this.targetValue = targetValue;
        this.spec = spec;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The saved flags get bit 1 set before updateChangedFlags adjusts them, and the second
        // invoke argument is ignored.
        ComposeHelpers.updateAnimation(transition, state, initialValue, targetValue, spec, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
