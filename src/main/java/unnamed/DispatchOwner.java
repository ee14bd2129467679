package unnamed;

/**
 * The session's binder stub (media3-session's MediaSessionStub) as DispatchTask reads it: the
 * registry of its connected controllers, and the sending of a command's result.
 */
public class DispatchOwner {
    /**
     * skip
     */
    public ControllerRegistry e;

    /** media3's sendSessionResult: the session sends the result of the controller's command back to it. */
    public static void N0(KeyEventHandler handler, KeyEventRequest request, int sequence, DispatchResult result) {
        // The handler does the sending; this static form takes the handler first, so callers need
        // no instance.
        handler.sendResult(request, sequence, result);
    }
}
