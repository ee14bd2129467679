/*
 * Runnable that applies a notification task to the session's player, then may prepare, restart or
 * start playback. It finally hands the stored request back to the handler for processing.
 */
package unnamed;

import android.util.SparseBooleanArray;

public final class PlayerStateRunnable implements Runnable {
    public final KeyEventRequest callback;
    public final SessionRef player;
    public final boolean resumeIfReady;
    public final NotificationTask request;
    public final boolean skipBuffered;

    public PlayerStateRunnable(SessionRef sessionRef, NotificationTask notificationTask, boolean resumeIfReady, boolean skipBuffered, KeyEventRequest keyEventRequest) {
        this.player = sessionRef;
        this.request = notificationTask;
        this.resumeIfReady = resumeIfReady;
        this.skipBuffered = skipBuffered;
        this.callback = keyEventRequest;
    }

    @Override // java.lang.Runnable
    public final void run() {
        KeyEventHandler handler = ((KeyEventQueue) this.player.target).handler;
        PlayerControl control = handler.player;
        // The state is read after apply, so the checks below see the player as apply left it.
        NotificationManagerHelper.apply(control, this.request);
        int state = control.getState();
        if (this.resumeIfReady) {
            // With resumeIfReady, state 1 leads to prepare and state 4 to restart, each only if
            // the player reports the matching command as available.
            if (state == 1) {
                if (control.hasCommand(2)) {
                    control.prepare();
                }
            } else if (state == 4 && control.hasCommand(4)) {
                control.restart();
            }
        }
        // Despite its name, skipBuffered decides whether play() is called.
        boolean skip = this.skipBuffered;
        if (skip && control.hasCommand(1)) {
            control.play();
        }
        // The command set is built here but not used further.
        int[] commands = {31, 2};
        SparseBooleanArray sparseBooleanArray = new SparseBooleanArray();
        for (int i = 0; i < 2; i++) {
            int command = commands[i];
            ReadaloudUtils.checkState(!false);
            sparseBooleanArray.append(command, true);
        }
        if (skip) {
            ReadaloudUtils.checkState(!false);
            sparseBooleanArray.append(1, true);
        }
        Object obj = PlayerCommands.EMPTY;
        ReadaloudUtils.checkState(!false);
        // The request is processed last, after any state change above.
        handler.processRequest(this.callback);
    }
}
