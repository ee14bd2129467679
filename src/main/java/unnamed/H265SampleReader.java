package unnamed;

import androidx.media3.common.C;
import androidx.media3.extractor.TrackOutput;

/**
 * Where TsH265Reader keeps the state of the NAL unit and the sample it is in. TsH265Reader sets
 * the fields itself; outputSample hands a finished sample to the track output.
 */
public final class H265SampleReader {
    public final TrackOutput output;
    /** Absolute stream offset, PTS and keyframe flag of the current NAL unit. */
    public long nalUnitPosition;
    public long nalUnitTimeUs;
    public boolean nalUnitHasKeyframeData;
    /** Header bytes of the current NAL unit seen so far, while its first-slice flag is looked for. */
    public int nalUnitBytesRead;
    public boolean lookingForFirstSliceFlag;
    public boolean isFirstSlice;
    public boolean isFirstPrefixNalUnit;
    public boolean readingSample;
    public boolean readingPrefix;
    /** Absolute stream offset, PTS and keyframe flag of the sample being read. */
    public long samplePosition;
    public long sampleTimeUs;
    public boolean sampleIsKeyframe;

    public H265SampleReader(TrackOutput output) {
        this.output = output;
    }

    /**
     * Outputs the sample that runs from samplePosition to the start of the current NAL unit.
     * offset is how many bytes were written to the output after the sample's end. A sample
     * without a PTS or without bytes is not output.
     */
    public void outputSample(int offset) {
        // A sample with no PTS, or of zero length, is dropped.
        if (sampleTimeUs == C.TIME_UNSET || nalUnitPosition == samplePosition) {
            return;
        }
        int flags = sampleIsKeyframe ? C.BUFFER_FLAG_KEY_FRAME : 0;
        // The length follows from absolute offsets, e.g. 1000 to 1500 gives 500 bytes; it is
        // narrowed to int.
        int size = (int) (nalUnitPosition - samplePosition);
        // offset tells the output the sample ended that many bytes before the last byte written.
        // No crypto data is given.
        output.sampleMetadata(sampleTimeUs, flags, size, offset, null);
    }
}
