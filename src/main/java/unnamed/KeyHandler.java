package unnamed;

/** A session command run for a controller (its session, the controller, the sequence number); answers its result. */
public interface KeyHandler {
    /**
     * The answer is the command's result for that controller and sequence number.
     */
    Object resolve(KeyEventHandler handler, KeyEventRequest request, int sequence);
}
