package unnamed;

import kotlin.coroutines.CoroutineContext;

/** The context that a worker's coroutine runs in besides its scope's: a new job of its own. */
public final class CoroutineDispatcherHolder {
    /**
     * Set once in the constructor and never replaced.
     */
    public final CoroutineContext context;

    public CoroutineDispatcherHolder(CoroutineContext context) {
        this.context = context;
    }
}
