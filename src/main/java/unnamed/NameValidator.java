package unnamed;

/**
 * What PlayerEventForwarder forwards to (a media3 session lambda's capture): the step it applies to
 * the session's player, and the state that its session task null-checks.
 */
public abstract class NameValidator {
    /**
     * May be null; the session task checks it before use.
     */
    public Object state;

    public abstract void handlePlayer(PlayerControl player);
}
