/*
 * Timeline wrapper that changes only period lookup. Each returned period is marked as a
 * placeholder, and a period whose window is live is also reset with AdPlaybackState.NONE.
 */
package unnamed;

import androidx.media3.common.AdPlaybackState;
import androidx.media3.common.Timeline;
import androidx.media3.exoplayer.source.ForwardingTimeline;

public final class PlaceholderTimeline extends ForwardingTimeline {
    /**
     * Scratch window reused by every getPeriod call to test liveness without allocating.
     */
    public final Timeline.Window periodBuffer = new Timeline.Window();

    public PlaceholderTimeline(Timeline timeline) {
        super(timeline);
    }

    @Override
    public final Timeline.Period getPeriod(int periodIndex, Timeline.Period period, boolean setIds) {
        Timeline timeline = this.timeline;
        Timeline.Period result = timeline.getPeriod(periodIndex, period, setIds);
        if (timeline.getWindow(result.windowIndex, this.periodBuffer, 0L).isLive()) {
            result.set(period.id, period.uid, period.windowIndex, period.durationUs, period.positionInWindowUs, AdPlaybackState.NONE, true);
            return result;
        }
        result.isPlaceholder = true;
        return result;
    }
}
