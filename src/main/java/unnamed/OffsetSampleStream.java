/*
 * Wraps a SampleStream so that its sample times sit timeOffsetUs later. Positions passed to
 * skipData are shifted back into the inner stream's timeline, and the times of read samples are
 * shifted forward. Readiness and errors pass through unchanged.
 */
package unnamed;

import androidx.media3.decoder.DecoderInputBuffer;
import androidx.media3.exoplayer.FormatHolder;
import androidx.media3.exoplayer.source.SampleStream;
import java.io.IOException;

public final class OffsetSampleStream implements SampleStream {

    public final SampleStream stream;

    public final long timeOffsetUs;

    public OffsetSampleStream(SampleStream stream, long timeOffsetUs) {
        this.stream = stream;
        this.timeOffsetUs = timeOffsetUs;
    }

    @Override
    public final boolean isReady() {
        return this.stream.isReady();
    }

    @Override
    public final void maybeThrowError() throws IOException {
        this.stream.maybeThrowError();
    }

    @Override
    public final int skipData(long j) {
        // For example, with an offset of 1000000, a request at 5000000 skips the inner stream to
        // 4000000.
        return this.stream.skipData(j - this.timeOffsetUs);
    }

    @Override
    public final int readData(FormatHolder formatHolder, DecoderInputBuffer buffer, int i) {
        int m = this.stream.readData(formatHolder, buffer, i);
        // Only a result of -4 adjusts the time; any other result leaves buffer untouched.
        if (m == -4) {
            // Shift the sample time back by the offset
            buffer.timeUs += this.timeOffsetUs;
        }
        return m;
    }
}
