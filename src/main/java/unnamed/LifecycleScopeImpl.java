/*
 * Wraps androidx's LifecycleCoroutineScopeImpl around the lifecycle held by a LifecycleRef, and
 * reports that scope's coroutine context as its own so callers can launch into it directly.
 */
package unnamed;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/** A lifecycle's coroutine scope (androidx's LifecycleCoroutineScopeImpl), cancelled when the lifecycle is destroyed. */
public final class LifecycleScopeImpl implements CoroutineScope {
    public final LifecycleRef lifecycle;
    public final LifecycleCoroutineScopeImpl scope;

    public LifecycleScopeImpl(LifecycleRef lifecycle, ContextSet context) {
        this.lifecycle = lifecycle;
        this.scope = new LifecycleCoroutineScopeImpl(lifecycle.lifecycle, context.context());
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        // Delegating keeps this object and the wrapped scope on one context.
        return scope.getCoroutineContext();
    }
}
