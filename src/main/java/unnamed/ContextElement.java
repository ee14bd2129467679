package unnamed;

import kotlin.coroutines.CoroutineContext;

/** One element of a coroutine context (kotlin's CoroutineContext.Element) as FlowUtils2 reads it: its key. */
public interface ContextElement extends ContextSet, CoroutineContext.Element {
}
