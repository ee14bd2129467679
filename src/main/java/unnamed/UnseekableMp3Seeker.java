/*
 * A seeker for streams that cannot seek. media3's Unseekable reports the duration given to the
 * constructor, and the Mp3Seeker methods return fixed values whatever they are asked.
 */
package unnamed;

import androidx.media3.extractor.SeekMap;

/**
 * Fixed placeholder values: no valid index, -1 as the length, and every offset mapped to 0.
 */
public final class UnseekableMp3Seeker extends SeekMap.Unseekable implements Mp3Seeker {
    @Override
    public final int f() {
        return -2147483647;
    }

    @Override
    public final long a() {
        return -1L;
    }

    @Override
    public final long c(long value) {
        return 0L;
    }

    public UnseekableMp3Seeker(long value) {
        super(value);
    }
}
