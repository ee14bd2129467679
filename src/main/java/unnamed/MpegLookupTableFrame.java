/*
 * Holds the fields of an ID3 "MLLT" (MPEG location lookup table) frame: bytes and milliseconds
 * between references, the bit width of deviations, and the two deviation arrays, with value
 * equality over all five.
 */
package unnamed;

import androidx.media3.extractor.metadata.id3.Id3Frame;
import java.util.Arrays;

public final class MpegLookupTableFrame extends Id3Frame {
    public final int bytesPerReference;
    public final int msPerReference;
    public final int bitsPerDeviation;
    /**
     * Both arrays are stored as passed, not copied, so later changes by the caller show through
     * the frame.
     */
    public final int[] bytesDeviations;
    public final int[] msDeviations;

    public MpegLookupTableFrame(int bytesPerReference, int msPerReference, int bitsPerDeviation, int[] bytesDeviations, int[] msDeviations) {
        super("MLLT");
        this.bytesPerReference = bytesPerReference;
        this.msPerReference = msPerReference;
        this.bitsPerDeviation = bitsPerDeviation;
        this.bytesDeviations = bytesDeviations;
        this.msDeviations = msDeviations;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            // Requires the exact same class; arrays are compared by content.
            if (other != null && this.getClass() == other.getClass()) {
                MpegLookupTableFrame that = (MpegLookupTableFrame)other;
                return this.bytesPerReference == that.bytesPerReference && this.msPerReference == that.msPerReference && this.bitsPerDeviation == that.bitsPerDeviation && Arrays.equals(this.bytesDeviations, that.bytesDeviations) && Arrays.equals(this.msDeviations, that.msDeviations);
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Folds the same five fields as equals, arrays by content, so equal frames hash equally.
        int result = 31 * 17 + this.bytesPerReference;
        result = 31 * result + this.msPerReference;
        result = 31 * result + this.bitsPerDeviation;
        result = 31 * result + Arrays.hashCode(this.bytesDeviations);
        result = 31 * result + Arrays.hashCode(this.msDeviations);
        return result;
    }
}
