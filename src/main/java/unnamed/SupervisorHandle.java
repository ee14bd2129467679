package unnamed;

/** A supervisor job as a coroutine-context element (kotlinx's SupervisorJob), as FlowUtils2 adds it to a context. */
public interface SupervisorHandle extends ContextElement {
}
