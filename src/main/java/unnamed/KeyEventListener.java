package unnamed;

/** Run with the controller that a session task is for (media3-session's SessionTask of a custom command). */
public interface KeyEventListener {
    /**
     * Receives the controller that the session task was queued for.
     */
    void onKeyEvent(KeyEventRequest request);
}
