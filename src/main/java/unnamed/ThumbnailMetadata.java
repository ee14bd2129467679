/*
 * Media3 metadata entry holding one presentation time in microseconds. Two entries are equal only
 * if they have the exact same class and the same time.
 */
package unnamed;

import androidx.media3.common.Metadata;

public final class ThumbnailMetadata implements Metadata.Entry {
    public final long presentationTimeUs;

    public ThumbnailMetadata(long presentationTimeUs) {
        this.presentationTimeUs = presentationTimeUs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // An exact class check is used rather than instanceof, and then the raw long values are
        // compared.
        if (obj != null && ThumbnailMetadata.class == obj.getClass()) {
            return this.presentationTimeUs == ((ThumbnailMetadata) obj).presentationTimeUs;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is ValueHashes.hashLong of the time plus 527, so equal times produce equal
        // hashes.
        return ValueHashes.hashLong(this.presentationTimeUs) + 527;
    }

    @Override
    public final String toString() {
        return "ThumbnailMetadata: presentationTimeUs=" + this.presentationTimeUs;
    }
}
