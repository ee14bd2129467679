/*
 * A callback run with a session player and the controller it acts for; implementations do their
 * work in onEvent and return nothing.
 */
package unnamed;

/**
 * media3-session's ControllerPlayerTask (MediaSessionStub's task run on the session's player for a
 * controller), as CommandAdapter implements it: onEvent runs it with the player and the controller.
 * The first commit's ResultListener2 names another listener (of a ResultEvent), so this one has its
 * own name.
 */
public interface ControllerPlayerTask {
    void onEvent(SessionPlaylistPlayer player, SessionControllerInfo controller);
}
