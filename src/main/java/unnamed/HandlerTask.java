package unnamed;

/**
 * Stand-in: a merged task posted to a handler, by kind. Kind 5 is AudioBecomingNoisyReceiver's
 * (media3's callListenerIfEnabled): the listener hears of noisy audio while the manager is
 * enabled. The other kinds that files name (7 WorkStartTask, 24 TaskAdapter) come with their files.
 */
public final class HandlerTask implements Runnable {
    private final int kind;
    private final Object target;

    public HandlerTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind != 5) {
            throw new IllegalStateException("HandlerTask kind " + kind);
        }
        AudioBecomingNoisyReceiver receiver = (AudioBecomingNoisyReceiver) target;
        if (receiver.controller.enabled) {
            receiver.handler.onAudioBecomingNoisy();
        }
    }
}
