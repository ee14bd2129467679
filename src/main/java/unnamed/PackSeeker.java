package unnamed;

/**
 * The timestamp search of a binary-search seeker over an MPEG program stream (media3's
 * PsBinarySearchSeeker.PsScrSeeker, TypedHolder kind 8): where a target time lies from the input's
 * position.
 */
public interface PackSeeker {
    /**
     * Finds where targetTimestamp lies, measured from the input's current position.
     */
    SeekResult connect(MediaInput input, long targetTimestamp);

    /** Frees what the search holds. */
    void release();
}
