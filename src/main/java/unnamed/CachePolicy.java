package unnamed;

/** Whether a cache may be read and written for a request (Coil's CachePolicy). */
public enum CachePolicy {
    ENABLED(true, true),
    /**
     * READ_ONLY serves from the cache but never stores into it. WRITE_ONLY does the reverse.
     */
    READ_ONLY(true, false),
    WRITE_ONLY(false, true),
    DISABLED(false, false);

    public final boolean readEnabled;
    public final boolean writeEnabled;

    CachePolicy(boolean readEnabled, boolean writeEnabled) {
        this.readEnabled = readEnabled;
        this.writeEnabled = writeEnabled;
    }
}
