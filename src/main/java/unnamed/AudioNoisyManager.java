package unnamed;

/**
 * Stand-in: media3's AudioBecomingNoisyManager (package-private there) as its receiver, the copy
 * AudioBecomingNoisyReceiver, reads it: whether the player wants the noisy-audio callback now.
 * The copy names it DiskLruCacheEditor, which another file uses for OkHttp's cache editor.
 */
public final class AudioNoisyManager {
    /**
     * Read on each broadcast; while this is false, the callback is not wanted.
     */
    public boolean enabled;
}
