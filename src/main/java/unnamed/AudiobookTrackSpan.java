/*
 * Value type for one audiobook track: its index, its start offset in seconds and its duration in
 * seconds. Equality and hashing are field by field.
 */
package unnamed;

public final class AudiobookTrackSpan {
    public final int index;
    public final double startOffsetSec;
    public final double durationSec;

    public AudiobookTrackSpan(int index, double startOffsetSec, double durationSec) {
        this.index = index;
        this.startOffsetSec = startOffsetSec;
        this.durationSec = durationSec;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AudiobookTrackSpan audiobookTrackSpan)) {
            return false;
        }
        if (this.index != audiobookTrackSpan.index) {
            return false;
        }
        // Double.compare is used instead of ==, so NaN matches NaN and 0.0 differs from -0.0. This
        // agrees with the bit-based hashing below.
        if (Double.compare(this.startOffsetSec, audiobookTrackSpan.startOffsetSec) != 0) {
            return false;
        }
        return Double.compare(this.durationSec, audiobookTrackSpan.durationSec) == 0;
    }

    @Override
    public final int hashCode() {
        // mixDouble receives the start offset, the index hash times 31, and 31. The duration is
        // then added by XORing the high and low 32 bits of its raw bit pattern.
        int hash = HashUtil.mixDouble(this.startOffsetSec, Integer.hashCode(this.index) * 31, 31);
        long bits = Double.doubleToLongBits(this.durationSec);
        return hash + ((int) (bits ^ (bits >>> 32)));
    }

    @Override
    public final String toString() {
        return "AudiobookTrackSpan(index=" + this.index + ", startOffsetSec=" + this.startOffsetSec + ", durationSec=" + this.durationSec + ")";
    }
}
