/*
 * Lazily creates one animation entry per cache and keeps it in a MutableState. The first
 * getOrCreate call builds a TransitionAnimationState from the source's value for the transition's
 * current state and registers it with the scope. Every call, including the first, rebinds the
 * property and source functions and updates the state with the scope's current generation.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;

public final class LazyStateCache {
    public final MutableState valueState;
    public final AnimatedTransition scope;
    public final VectorConverter stateFactory;

    public LazyStateCache(AnimatedTransition scope, VectorConverter stateFactory, String name) {
        this.scope = scope;
        this.stateFactory = stateFactory;
        this.valueState = States.createState(null);
    }

    public final LazyState getOrCreate(Function1 property, Function1 source) {
        MutableState lazyState = valueState;
        // The state holds null until the first call creates the entry.
        LazyState state = (LazyState) lazyState.getValue();
        AnimatedTransition scope = this.scope;
        if (state == null) {
            // The source is applied twice to the same current value: once for the initial value
            // and once for the vector, which is then reset before use.
            Object initialValue = source.invoke(scope.state.currentValue());
            Object vectorSource = source.invoke(scope.state.currentValue());
            VectorConverter stateFactory = this.stateFactory;
            AnimationVector vector = (AnimationVector) stateFactory.toVector.invoke(vectorSource);
            vector.reset();
            TransitionAnimationState entry = new TransitionAnimationState(scope, initialValue, vector, stateFactory);
            state = new LazyState(this, entry, property, source);
            lazyState.setValue(state);
            scope.entries.add(entry);
        }
        // These assignments run on every call, so the newest functions replace the ones captured
        // when the entry was created.
        state.source = source;
        state.property = property;
        state.update(scope.generation());
        return state;
    }
}
