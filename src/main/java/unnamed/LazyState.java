package unnamed;

import androidx.compose.animation.core.AnimationSpec;
import kotlin.jvm.functions.Function1;

/**
 * A deferred animation once given (compose-animation's Transition.DeferredAnimation's
 * DeferredAnimationData), as LazyStateCache builds it: the animation, its spec for each segment
 * (property) and its target for each state (source). Read as a State, it is the animation's value.
 */
public final class LazyState implements androidx.compose.runtime.State {
    public final LazyStateCache owner;
    public final TransitionAnimationState entry;
    /**
     * property and source can be swapped in place; the next update uses the new ones.
     */
    public Function1 property;
    public Function1 source;

    public LazyState(LazyStateCache owner, TransitionAnimationState entry, Function1 property, Function1 source) {
        this.owner = owner;
        this.entry = entry;
        this.property = property;
        this.source = source;
    }

    /** Points the animation at the segment's target; while the transition is sought, also at its initial value. */
    public void update(TransitionSegment segment) {
        Object target = source.invoke(segment.getTargetState());
        AnimationSpec spec = (AnimationSpec) property.invoke(segment);
        // While seeking, the start is reset too, so the value lies between the two states and not
        // on a stale start.
        if (owner.scope.isSeeking()) {
            entry.updateInitialAndTargetValue(source.invoke(segment.getInitialState()), target, spec);
        } else {
            entry.updateTargetValue(target, spec);
        }
    }

    @Override
    public Object getValue() {
        // Every read points the animation at the current segment before taking its value.
        update(owner.scope.getSegment());
        return entry.getValue();
    }
}
