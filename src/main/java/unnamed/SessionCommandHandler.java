package unnamed;

/**
 * A session task (media3-session's): runs a controller's command on the session and returns its
 * result future. The files call it onCommand (SwitchAdapter) and handle (PlayerEventForwarder): an
 * implementation overrides one of the two, and each hands on to the other.
 */
public interface SessionCommandHandler {
    /**
     * An implementation must override at least one of the two; with neither, they call each other
     * until the stack overflows.
     */
    default Object onCommand(KeyEventHandler handler, KeyEventRequest request, int sequence) {
        return handle(handler, request, sequence);
    }

    default Object handle(KeyEventHandler handler, KeyEventRequest request, int sequence) {
        return onCommand(handler, request, sequence);
    }
}
