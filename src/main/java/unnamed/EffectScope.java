/*
 * Wraps a composition-bound coroutine scope so that the coroutines it launched end when the
 * composition drops it.
 */
package unnamed;

import androidx.compose.runtime.RememberObserver;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * A coroutine scope remembered in the composition (rememberCoroutineScope's): cancelled when the
 * composition forgets or abandons it.
 */
public final class EffectScope implements CoroutineScope, RememberObserver {
    private final CoroutineScope scope;

    public EffectScope(CoroutineScope scope) {
        this.scope = scope;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return scope.getCoroutineContext();
    }

    /**
     * Nothing to start here: the wrapped scope is already active when it is created.
     */
    @Override
    public void onRemembered() {
    }

    @Override
    public void onForgotten() {
        // A null cause cancels with a default CancellationException.
        CoroutineScopeKt.cancel(scope, null);
    }

    @Override
    public void onAbandoned() {
        // Abandoned means never remembered; cancelling here as well keeps the scope from outliving
        // a discarded composition.
        CoroutineScopeKt.cancel(scope, null);
    }
}
