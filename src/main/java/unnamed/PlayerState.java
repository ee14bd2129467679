package unnamed;

/**
 * The readaloud player's published state (ProviderFactory index 69, in no file; written from
 * ChapterNavigator's reads): the audio file (the playlist's group) that plays and the position in
 * it, in seconds.
 */
public final class PlayerState {
    public final String key;
    public final double position;
    public final boolean isPlaying;

    public PlayerState() {
        // The default is no key, position 0, and paused.
        this(null, 0.0d, false);
    }

    public PlayerState(String key, double position, boolean isPlaying) {
        this.key = key;
        this.position = position;
        this.isPlaying = isPlaying;
    }

    /** Whether it plays (AutoUpdateLoop reads it as the session's active state). */
    public boolean getActive() {
        return isPlaying;
    }
}
