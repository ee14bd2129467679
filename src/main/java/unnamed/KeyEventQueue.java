package unnamed;

/** The queue of a session's controller requests, with the session that runs them. */
public final class KeyEventQueue {
    public final KeyEventHandler handler;

    public KeyEventQueue(KeyEventHandler handler) {
        this.handler = handler;
    }
}
