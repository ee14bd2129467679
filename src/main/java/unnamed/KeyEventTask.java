package unnamed;

/**
 * A queued media button task of a session (WorkStartTask kind 12): kind 1 toggles play and pause
 * on the queue's session player (media3's Util.handlePlayPauseButtonAction).
 */
public final class KeyEventTask implements Runnable {
    public final KeyEventQueue queue;
    public final int kind;

    public KeyEventTask(KeyEventQueue queue, int kind) {
        this.queue = queue;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Only kind 1 is a media button task; other kinds throw.
        if (kind != 1) {
            throw new IllegalStateException("KeyEventTask kind " + kind);
        }
        // Toggles through the queue's session, so the play/pause reaches that session's host
        // player.
        queue.handler.togglePlayPause();
    }
}
