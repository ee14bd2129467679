package unnamed;

import androidx.media3.common.Format;

/**
 * A subtitle track whose cues are written as encoded samples (media3's subtitle transcoding track
 * output): its format, the buffer of a sample's bytes and the output it writes to.
 */
public final class SampleWriter {
    public final Format track;
    /**
     * One buffer, reused for every sample this writer encodes.
     */
    public final ByteSink buffer = new ByteSink();
    public final SampleOutput output;

    public SampleWriter(Format track, SampleOutput output) {
        this.track = track;
        this.output = output;
    }
}
