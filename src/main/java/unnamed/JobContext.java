package unnamed;

import kotlin.coroutines.CoroutineContext;

/** A coroutine context as ComposeHelpers.handleCoroutineException names it (kotlin's CoroutineContext). */
public interface JobContext extends CoroutineContext {
}
