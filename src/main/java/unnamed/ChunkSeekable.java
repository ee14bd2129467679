package unnamed;

/** A seek map over a stream of equal-length chunks, which also maps byte positions back to time. */
public interface ChunkSeekable {
    /**
     * The reverse of a seek: the time at a byte position.
     */
    long getTimeUs(long position);

    long getDataEndPosition();

    int getAverageBitrate();

    boolean isChunkSeekable();
}
