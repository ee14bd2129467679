package unnamed;

/** Told on its handler's thread that an audio track was released (WorkStartTask kind 1, HandlerTask kind 7). */
public interface AudioCloser {
    /**
     * Called on the handler's thread after the release, not on the releasing thread.
     */
    void onReleased();
}
