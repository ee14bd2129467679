package unnamed;

import kotlin.jvm.functions.Function1;

/** A deferred animation once given: its animation, its target for each state, its spec for each segment. */
public final class DeferredAnimationData {
    public final TransitionAnimationState animation;
    public final Function1 transitionSpec;
    public final Function1 targetValueByState;

    public DeferredAnimationData(TransitionAnimationState animation, Function1 transitionSpec,
            Function1 targetValueByState) {
        // All three are fixed at construction, so changing the spec or target takes a new
        // instance.
        this.animation = animation;
        this.transitionSpec = transitionSpec;
        this.targetValueByState = targetValueByState;
    }
}
