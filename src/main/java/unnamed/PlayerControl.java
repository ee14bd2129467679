package unnamed;

import androidx.media3.common.Player;

/** A session's media3 Player under the names PlayerStateRunnable calls (hands on to the player it wraps). */
public final class PlayerControl {
    public final Player player;

    public PlayerControl(Player player) {
        this.player = player;
    }

    /** Player.getPlaybackState (1 idle, 2 buffering, 3 ready, 4 ended). */
    public int getState() {
        // The value is one of Player's STATE_ constants: 1 idle, 2 buffering, 3 ready, 4 ended.
        return player.getPlaybackState();
    }

    /** Player.isCommandAvailable. */
    public boolean hasCommand(int command) {
        // command is one of Player's COMMAND_ constants.
        return player.isCommandAvailable(command);
    }

    public void prepare() {
        player.prepare();
    }

    /** Back to the default position of the current item (Player.seekToDefaultPosition). */
    public void restart() {
        // This keeps the current item and only moves its position.
        player.seekToDefaultPosition();
    }

    public void play() {
        player.play();
    }

    /** Player.getCurrentMediaItemIndex. */
    public int getCurrentIndex() {
        return player.getCurrentMediaItemIndex();
    }

    /** Player.getCurrentPosition, in milliseconds. */
    public long getCurrentPosition() {
        // Read on the player's application thread, as media3 expects.
        return player.getCurrentPosition();
    }
}
