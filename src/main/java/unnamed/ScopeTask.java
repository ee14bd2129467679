package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The task FlowUtils2.getLifecycleScope launches (kind 11): registers the new scope with its lifecycle (androidx's register), which cancels it when the lifecycle is already destroyed. */
public final class ScopeTask implements Function2 {
    public final int kind;
    private final LifecycleScopeImpl scope;

    /**
     * completion is taken but not kept.
     */
    public ScopeTask(int kind, Object completion, LifecycleScopeImpl scope) {
        this.kind = kind;
        this.scope = scope;
    }

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        // If the lifecycle is already destroyed, register cancels the scope instead of observing
        // it.
        scope.scope.register();
        return Unit.INSTANCE;
    }
}
