/*
 * Holds one audio track of a play session as an immutable value. It is built either directly or
 * from a decode mask, and it is compared, hashed and printed field by field.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * One audio track of an Audiobookshelf play session. Every field is optional on decode: a missing
 * index is 0, startOffset and duration 0.0 (seconds), contentUrl and mimeType "".
 */
public final class AbsPlayAudioTrack {
    public final int index;
    public final double startOffset;
    public final double duration;
    public final String contentUrl;
    public final String mimeType;

    /**
     * Direct construction requires contentUrl and mimeType to be non-null, since getClass() on
     * null throws NullPointerException before any field is set.
     */
    public AbsPlayAudioTrack(int index, double startOffset, double duration, String contentUrl, String mimeType) {
        contentUrl.getClass();
        mimeType.getClass();
        this.index = index;
        this.startOffset = startOffset;
        this.duration = duration;
        this.contentUrl = contentUrl;
        this.mimeType = mimeType;
    }

    // Bit i of seen means element i (in descriptor order) was read; unset bits take the defaults.
    public AbsPlayAudioTrack(int seen, int index, double startOffset, double duration, String contentUrl, String mimeType) {
        // Example: seen = 9 (bits 1 and 8) keeps index and contentUrl as passed, while
        // startOffset, duration and mimeType fall back to 0.0, 0.0 and "".
        if ((seen & 1) == 0) {
            this.index = 0;
        } else {
            this.index = index;
        }
        if ((seen & 2) == 0) {
            this.startOffset = 0.0;
        } else {
            this.startOffset = startOffset;
        }
        if ((seen & 4) == 0) {
            this.duration = 0.0;
        } else {
            this.duration = duration;
        }
        if ((seen & 8) == 0) {
            this.contentUrl = "";
        } else {
            this.contentUrl = contentUrl;
        }
        if ((seen & 16) == 0) {
            this.mimeType = "";
        } else {
            this.mimeType = mimeType;
        }
    }

    /**
     * Doubles are matched with Double.compare, so two NaN values count as equal while 0.0 and -0.0
     * do not, in step with Double.hashCode below.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AbsPlayAudioTrack)) {
            return false;
        }
        AbsPlayAudioTrack obj = (AbsPlayAudioTrack) other;
        return index == obj.index
                && Double.compare(startOffset, obj.startOffset) == 0
                && Double.compare(duration, obj.duration) == 0
                && Intrinsics.areEqual(contentUrl, obj.contentUrl)
                && Intrinsics.areEqual(mimeType, obj.mimeType);
    }

    /**
     * Folds the fields in declaration order with multiplier 31, so tracks that are equal under
     * equals hash the same.
     */
    @Override
    public final int hashCode() {
        int result = Integer.hashCode(index);
        result = result * 31 + Double.hashCode(startOffset);
        result = result * 31 + Double.hashCode(duration);
        result = result * 31 + contentUrl.hashCode();
        return result * 31 + mimeType.hashCode();
    }

    /**
     * Lists every field in declaration order; contentUrl and mimeType appear unquoted, so an empty
     * string shows as nothing after its equals sign.
     */
    @Override
    public final String toString() {
        return "AbsPlayAudioTrack(index=" + index + ", startOffset=" + startOffset + ", duration=" + duration
                + ", contentUrl=" + contentUrl + ", mimeType=" + mimeType + ')';
    }
}
