package unnamed;

import androidx.media3.exoplayer.source.MediaSource;

/** Stand-in: a media period's id as the copy DispatchRunnable passes it on (media3's MediaSource.MediaPeriodId, which is final). */
public final class PeriodId {
    public final MediaSource.MediaPeriodId id;

    /**
     * The id is held, not copied. Equality is identity, since equals is not overridden.
     */
    public PeriodId(MediaSource.MediaPeriodId id) {
        this.id = id;
    }
}
