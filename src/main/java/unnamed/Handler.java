package unnamed;

/**
 * Stand-in: the listener of media3's AudioBecomingNoisyManager (its EventListener, package-private
 * there), under the name that AudioBecomingNoisyReceiver gives it.
 */
public interface Handler {
    /**
     * Called only while the manager is enabled (HandlerTask kind 5).
     */
    void onAudioBecomingNoisy();
}
