package unnamed;

import androidx.compose.animation.core.Transition;
import kotlin.jvm.functions.Function0;

/**
 * The derived-state reads of compose-animation's Transition.animateValue, as ThemedContentLambda
 * remembers them: kind 0 the transition's target state, kind 1 its current segment.
 */
public final class TransitionStateLambda implements Function0 {
    public final Transition transition;
    public final int kind;

    public TransitionStateLambda(Transition transition, int kind) {
        this.transition = transition;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Any kind other than 0 yields the segment, not just kind 1.
        if (this.kind == 0) {
            return this.transition.getTargetState();
        }
        return this.transition.getSegment();
    }
}
