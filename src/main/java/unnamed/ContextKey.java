package unnamed;

/** The key of a coroutine-context element (kotlin's CoroutineContext.Key) as FlowUtils2 compares it. */
public interface ContextKey {
}
