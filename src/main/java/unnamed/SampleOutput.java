package unnamed;

import androidx.media3.extractor.TrackOutput;

/** media3's TrackOutput as the cue transcoder writes to it: sample bytes appended, then the sample committed. */
public final class SampleOutput {
    public final TrackOutput output;

    public SampleOutput(TrackOutput output) {
        this.output = output;
    }

    public void appendData(int length, ByteSink sink) {
        // Appends the first length bytes of sink.data to the current sample.
        output.sampleData(sink.data, length);
    }

    public void commitSample(long timeUs, int flags, int size, int offset, Object cryptoData) {
        // offset counts the bytes appended after this sample's end; it is 0 when the sample is the
        // last data written.
        output.sampleMetadata(timeUs, flags, size, offset, (TrackOutput.CryptoData) cryptoData);
    }
}
