package unnamed;

/** The queue of a session's controller requests, with the session that runs them. */
public final class KeyEventQueue {
    public final KeyEventHandler handler;

    /** Runs the controllers' custom commands on the session. */
    public CustomCommandDispatcher dispatcher;

    public KeyEventQueue(KeyEventHandler handler) {
        this.handler = handler;
    }

    /**
     * Runs a controller's task on the session when the session offers the player command: posted
     * to the session's handler, or at once (media3's dispatchSessionTaskWithPlayerCommand).
     */
    public void enqueue(int command, Runnable task, KeyEventTarget target, boolean post) {
        // A released session, or a player that does not offer the command, drops the task without
        // running it or telling anyone.
        if (target.isReleased() || !target.getPlayer().availableCommands().contains(command)) {
            return;
        }
        // post runs the task later on the target's handler thread; otherwise it runs at once on
        // the calling thread.
        if (post) {
            target.getHandler().post(task);
        } else {
            task.run();
        }
    }
}
