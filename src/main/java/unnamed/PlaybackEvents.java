package unnamed;

/**
 * The player's events as NoOpPlaybackListener overrides them (in no file; written from it). The
 * file names this interface PlaybackListener, a name that the Media3 listener class holds here.
 */
public interface PlaybackEvents {
    /**
     * onEnd and onRelease take no item. The other three events receive the loaded item.
     */
    void onEnd();

    void onLoad(PlaybackItem mediaItem);

    void onRelease();

    void onSeek(PlaybackItem mediaItem);

    void onUpdate(PlaybackItem mediaItem);
}
