package unnamed;

/** Builds the event that a controller task sends (for the controller, to the sink, with a value). */
public interface EventHandler {
    /**
     * Returns Object, so callers must know which event type the implementation builds.
     */
    Object buildEvent(KeyEventRequest request, EventSink sink, int value);
}
