package unnamed;

import androidx.media3.common.util.ParsableByteArray;

/** media3's ParsableByteArray as the cue transcoder fills it (setData is its reset). */
public final class ByteSink {
    public final ParsableByteArray data = new ParsableByteArray();

    public void setData(byte[] bytes, int limit) {
        // Reading restarts at position zero, with limit as the readable length.
        data.reset(bytes, limit);
    }
}
