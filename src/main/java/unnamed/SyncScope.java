package unnamed;

import androidx.media3.common.util.HandlerWrapper;

/** Stand-in: the event handler that AudioBecomingNoisyReceiver posts its work to (media3's HandlerWrapper). */
public final class SyncScope {
    private final HandlerWrapper handler;

    public SyncScope(HandlerWrapper handler) {
        this.handler = handler;
    }

    /**
     * The result is false when the handler refused the task, and then it never runs.
     */
    public boolean post(Runnable task) {
        return handler.post(task);
    }
}
