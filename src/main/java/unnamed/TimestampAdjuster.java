package unnamed;

/** media3's TimestampAdjuster as the program stream seeker calls it: a 90 kHz stream time to the playback time in microseconds. */
public final class TimestampAdjuster {
    /**
     * The adjuster is shared by reference, so its offset is the one other holders see.
     */
    public final androidx.media3.common.util.TimestampAdjuster adjuster;

    public TimestampAdjuster(androidx.media3.common.util.TimestampAdjuster adjuster) {
        this.adjuster = adjuster;
    }

    public long adjust(long pts90Khz) {
        // C.TIME_UNSET stays unset; the first real time may fix the adjuster's offset.
        return adjuster.adjustTsTimestamp(pts90Khz);
    }
}
