/*
 * Value object holding a playback position and a total duration as doubles, with equality, hash
 * and text all built from both fields.
 */
package unnamed;

public final class AudiobookProgressPayload {
    public final double currentTime;
    public final double duration;

    public AudiobookProgressPayload(double d, double d2) {
        this.currentTime = d;
        this.duration = d2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AudiobookProgressPayload)) {
            return false;
        }
        AudiobookProgressPayload networkAudiobookProgressPayload = (AudiobookProgressPayload) obj;
        // Double.compare is used instead of ==, so NaN equals NaN and 0.0 differs from -0.0, which
        // keeps equality consistent with Double.hashCode.
        if (Double.compare(this.currentTime, networkAudiobookProgressPayload.currentTime) != 0) {
            return false;
        }
        return Double.compare(this.duration, networkAudiobookProgressPayload.duration) == 0;
    }

    @Override
    public final int hashCode() {
        // Same as 31 * hash(currentTime) + hash(duration), the usual two-field combination.
        return Double.hashCode(this.duration) + (Double.hashCode(this.currentTime) * 31);
    }

    @Override
    public final String toString() {
        return "NetworkAudiobookProgressPayload(currentTime=" + this.currentTime + ", duration=" + this.duration + ")";
    }
}
