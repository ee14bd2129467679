package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;

/** The empty coroutine context (kotlin's EmptyCoroutineContext) under the name FlowUtils2 compares with. */
public final class EmptyContext {
    private EmptyContext() {
    }

    /**
     * One shared instance, built when this class first loads.
     */
    public static final ContextSet instance = ContextSet.of(EmptyCoroutineContext.INSTANCE);
}
