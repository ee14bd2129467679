package unnamed;

import androidx.media3.common.util.TimestampAdjuster;

/**
 * media3's TimestampAdjuster as the splice decoder's copy reads it: built from the first sample's
 * time, sample and 90 kHz times adjusted, and the offset it applies (read under the adjuster's
 * lock).
 */
public final class TimeAdjuster {
    private final TimestampAdjuster adjuster;
    public long offsetUs;

    public TimeAdjuster(long firstSampleTimestampUs) {
        this.adjuster = new TimestampAdjuster(firstSampleTimestampUs);
        // The offset is seeded here and read again after every adjust call, so the field follows
        // the adjuster if it fixes the offset on the first sample.
        this.offsetUs = adjuster.getTimestampOffsetUs();
    }

    /** Adjusts a sample time in microseconds. */
    public synchronized long adjustSample(long timeUs) {
        long adjusted = adjuster.adjustSampleTimestamp(timeUs);
        // Read under this object's lock, right after the adjust that may have set it.
        offsetUs = adjuster.getTimestampOffsetUs();
        return adjusted;
    }

    /** Adjusts a 90 kHz MPEG-TS time (C.TIME_UNSET stays unset). */
    public synchronized long adjust(long pts90kHz) {
        long adjusted = adjuster.adjustTsTimestamp(pts90kHz);
        offsetUs = adjuster.getTimestampOffsetUs();
        return adjusted;
    }
}
