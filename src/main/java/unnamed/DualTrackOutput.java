/*
 * Fans each frame-about-to-render callback out to two listeners with the same arguments. The
 * delegate is called first and the tracker second, so the tracker sees a frame only after the
 * delegate has returned.
 */
package unnamed;

import android.media.MediaFormat;
import androidx.media3.common.Format;
import androidx.media3.exoplayer.video.VideoFrameMetadataListener;

public final class DualTrackOutput implements VideoFrameMetadataListener {

    public final VideoFrameMetadataListener tracker;

    public final VideoFrameMetadataListener delegate;

    public DualTrackOutput(VideoFrameMetadataListener tracker, VideoFrameMetadataListener delegate) {
        this.tracker = tracker;
        this.delegate = delegate;
    }

    @Override
    public final void onVideoFrameAboutToBeRendered(long j, long j2, Format format, MediaFormat mediaFormat) {
        this.delegate.onVideoFrameAboutToBeRendered(j, j2, format, mediaFormat);
        this.tracker.onVideoFrameAboutToBeRendered(j, j2, format, mediaFormat);
    }
}
