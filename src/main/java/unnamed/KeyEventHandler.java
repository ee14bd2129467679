package unnamed;

/** The session that runs a controller's command (SwitchAdapter's onCommand kinds): its target, its player and the request hook. */
public abstract class KeyEventHandler {
    public CommandTarget target;

    /** The session's player (PlayerStateRunnable's). */
    public PlayerControl player;

    /** The same player, under the name KeyHandler reads its current item and position by. */
    public PlayerControl tracker;

    /** The session's callback (PlayerEventForwarder's session task null-checks it only). */
    public SessionCallback callback;

    /** Called with the controller whose command is being run. */
    public abstract void onRequest(KeyEventRequest request);

    /** The controller's player interaction is finished (media3's onPlayerInteractionFinished): hands it to the request hook. */
    public void processRequest(KeyEventRequest request) {
        onRequest(request);
    }

    /** The same request hook, under the name PlayerEventForwarder calls. */
    public void releaseRequest(KeyEventRequest request) {
        onRequest(request);
    }

    /** Sends the result of the controller's command with this sequence number back to it (media3's sendSessionResult). */
    public abstract void sendResult(KeyEventRequest request, int sequence, Object result);

    /** Sets the controller's media items, starting at the given item and position; answers the command's result. */
    public abstract Object setItems(KeyEventRequest request, java.util.List items, int startIndex, long startPositionMs);
}
