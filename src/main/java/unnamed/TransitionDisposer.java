package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import kotlin.jvm.functions.Function1;

/** The DisposableEffect of rememberTransition (kind 0) and updateTransition (kind 1): the transition is disposed with it. */
public final class TransitionDisposer implements Function1 {
    private final AnimatedTransition transition;
    private final int kind;

    public TransitionDisposer(AnimatedTransition transition, int kind) {
        this.transition = transition;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        // dispose runs transition.onDisposed when the effect leaves composition or its keys
        // change.
        return (DisposableEffectResult) transition::onDisposed;
    }
}
