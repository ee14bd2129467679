/*
 * Narrows the session stub to the one index-correcting call CommandAdapter makes, given the
 * controller, the player and the sent index.
 */
package unnamed;

/**
 * media3-session's MediaSessionStub in the member CommandAdapter calls: J0 corrects a media item
 * index a controller sent for the session's player (maybeCorrectMediaItemIndex).
 */
public interface SessionStubBridge {
    int J0(SessionControllerInfo controller, SessionPlaylistPlayer player, int index);
}
