package unnamed;

import android.media.MediaFormat;

public final class DualTrackOutput implements FrameMetadataListener {

    public final FrameTimingTracker tracker;

    public final FrameMetadataListener delegate;

    public DualTrackOutput(FrameTimingTracker tracker, FrameMetadataListener delegate) {
        this.tracker = tracker;
        this.delegate = delegate;
    }

    @Override
    public final void onFrameAboutToBeRendered(long j, long j2, FrameFormat format, MediaFormat mediaFormat) {
        // The delegate runs before the tracker; if it throws, the tracker misses that frame.
        this.delegate.onFrameAboutToBeRendered(j, j2, format, mediaFormat);
        this.tracker.onFrameAboutToBeRendered(j, j2, format, mediaFormat);
    }
}
