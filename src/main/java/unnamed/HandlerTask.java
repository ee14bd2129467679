package unnamed;

/**
 * Stand-in: a merged task posted to a handler, by kind. Kind 5 is AudioBecomingNoisyReceiver's
 * (media3's callListenerIfEnabled): the listener hears of noisy audio while the manager is
 * enabled. Kind 7 (WorkStartTask) tells
 * an audio track's listener that the track was released. Kind 24 (TaskAdapter) cancels a
 * job whose future was cancelled.
 */
public final class HandlerTask implements Runnable {
    /**
     * kind decides how target is cast when the task runs. A mismatch throws ClassCastException
     * then, not at construction.
     */
    private final int kind;
    private final Object target;

    public HandlerTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind == 24) {
            // A launched future was cancelled: its job is cancelled too (TaskAdapter).
            if (target != null) {
                ((kotlinx.coroutines.Job) target).cancel(null);
            }
            return;
        }
        if (kind == 7) {
            // The released audio track's listener (WorkStartTask kind 1).
            ((AudioCloser) target).onReleased();
            return;
        }
        // Any other kind is rejected when run, not when posted.
        if (kind != 5) {
            throw new IllegalStateException("HandlerTask kind " + kind);
        }
        AudioBecomingNoisyReceiver receiver = (AudioBecomingNoisyReceiver) target;
        // enabled is read when the task runs, not when posted. Disabling in between drops the
        // event.
        if (receiver.controller.enabled) {
            receiver.handler.onAudioBecomingNoisy();
        }
    }
}
