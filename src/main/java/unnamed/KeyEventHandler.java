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
        // processRequest and releaseRequest both end in onRequest, so overriding onRequest covers
        // both.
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

    /** The handler of the session's application thread (TaskAdapter posts the session's tasks to it). */
    public android.os.Handler mainHandler;

    /** The session's queue of controller commands (media3's MediaSessionLegacyStub dispatch). */
    public KeyEventQueue queue;

    /** The player that media items are set on (the session's player wrapper). */
    public PlayerControl host;

    /** The controller of the media notification, whose media buttons are applied at once. */
    public KeyEventRequest notificationController;

    /** Set once the session is released; a released session does nothing more. */
    public boolean released;

    /** Whether the session is released (media3's MediaSessionImpl.isReleased). */
    public boolean isLocked() {
        // Only reads released; nothing in this class sets it.
        return released;
    }

    /** Whether a controller's media button event is applied at once: it comes from the media notification's controller. */
    public boolean canDispatch(KeyEventRequest request) {
        // A null request never matches, even when notificationController is null as well.
        return request != null && request == notificationController;
    }

    /** Applies a media button key event to the player (media3's applyMediaButtonKeyEvent, play and pause keys). */
    public boolean dispatchKey(android.view.KeyEvent event, boolean doubleTap, boolean longPress) {
        // host must be set before a key arrives, since host.player is read without a null check.
        switch (event.getKeyCode()) {
            case android.view.KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
            // The headset hook acts as play/pause, so a single-button headset can toggle playback.
            case android.view.KeyEvent.KEYCODE_HEADSETHOOK:
                togglePlayPause();
                return true;
            case android.view.KeyEvent.KEYCODE_MEDIA_PLAY:
                // Play and pause are sent as they are, not toggled, so pressing the same key again
                // changes nothing.
                host.player.play();
                return true;
            case android.view.KeyEvent.KEYCODE_MEDIA_PAUSE:
                host.player.pause();
                return true;
            // Any other key answers false, leaving it to the caller.
            default:
                return false;
        }
    }

    /** Plays when paused or ended, pauses when playing (media3's Util.handlePlayPauseButtonAction). */
    public void togglePlayPause() {
        // Goes through host's player, not player or tracker, so every key reaches the same player.
        androidx.media3.common.util.Util.handlePlayPauseButtonAction(host.player);
    }

    /** The controller whose task runs now (media3's controllerForCurrentRequest). */
    public KeyEventRequest currentRequest;
}
