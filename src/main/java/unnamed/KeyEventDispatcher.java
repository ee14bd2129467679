package unnamed;

/**
 * media3-session's media button play/pause handling of a session (MediaSessionImpl's
 * MediaPlayPauseKeyHandler): the session ({@code handler}) and the play/pause task still waiting
 * for a possible double tap ({@code pending}).
 */
public final class KeyEventDispatcher {
    /**
     * Held as Object, although the constructor accepts only a KeyEventHandler.
     */
    public final Object handler;
    /**
     * Null while no play/pause waits for a second tap.
     */
    public Object pending;

    public KeyEventDispatcher(KeyEventHandler handler) {
        this.handler = handler;
    }
}
