package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * A series' progress in an Audiobookshelf series response. Both fields are optional on decode:
 * a missing progress is 0 and a missing ebookProgress is null.
 */
public final class AbsSeriesProgressDto {
    public final float progress;
    public final Float ebookProgress;

    public AbsSeriesProgressDto(float progress, Float ebookProgress) {
        this.progress = progress;
        this.ebookProgress = ebookProgress;
    }

    // Bit 0 of seen means progress was read and bit 1 ebookProgress; unset bits take the defaults.
    public AbsSeriesProgressDto(int seen, float progress, Float ebookProgress) {
        if ((seen & 1) == 0) {
            this.progress = 0.0f;
        } else {
            this.progress = progress;
        }
        if ((seen & 2) == 0) {
            this.ebookProgress = null;
        } else {
            this.ebookProgress = ebookProgress;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AbsSeriesProgressDto)) {
            return false;
        }
        AbsSeriesProgressDto obj = (AbsSeriesProgressDto) other;
        // Float.compare counts NaN as equal to NaN and 0.0f as different from -0.0f; the boxed
        // Float.equals compares bits the same way, and null equals only null.
        return Float.compare(progress, obj.progress) == 0 && Intrinsics.areEqual(ebookProgress, obj.ebookProgress);
    }

    @Override
    public final int hashCode() {
        // A null ebookProgress hashes as 0; for example, progress 0.0f with no ebookProgress gives
        // a hash of 0.
        return Float.hashCode(progress) * 31 + (ebookProgress == null ? 0 : ebookProgress.hashCode());
    }

    @Override
    public final String toString() {
        return "AbsSeriesProgressDto(progress=" + progress + ", ebookProgress=" + ebookProgress + ')';
    }
}
