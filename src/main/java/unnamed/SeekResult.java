package unnamed;

/**
 * The result of one timestamp search step (media3's BinarySearchSeeker.TimestampSearchResult):
 * 0 the target is found at a byte position, -1 the search went past it, -2 it stopped before it,
 * -3 nothing was found.
 */
public final class SeekResult {
    /**
     * Holds media3's unset time (C.TIME_UNSET) and byte position -1, so neither field is a real
     * position.
     */
    public static final SeekResult NOT_FOUND = new SeekResult(-3, -9223372036854775807L, -1L);

    public final int type;
    public final long timestampToUpdate;
    public final long bytePositionToUpdate;

    public SeekResult(int type, long timestampToUpdate, long bytePositionToUpdate) {
        this.type = type;
        this.timestampToUpdate = timestampToUpdate;
        this.bytePositionToUpdate = bytePositionToUpdate;
    }
}
