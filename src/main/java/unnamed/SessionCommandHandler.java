package unnamed;

/** A session task (media3-session's): runs a controller's command on the session and returns its result future. */
public interface SessionCommandHandler {
    Object onCommand(KeyEventHandler handler, KeyEventRequest request, int sequence);
}
