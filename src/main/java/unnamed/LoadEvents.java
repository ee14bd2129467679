package unnamed;

import androidx.media3.exoplayer.source.MediaSourceEventListener;

/**
 * Stand-in: the media source event listener that DispatchRunnable's events go to, in the older
 * four-argument form that the copy calls; each hands on to media3's MediaSourceEventListener (a
 * started load as its first try).
 */
public final class LoadEvents {
    private final MediaSourceEventListener listener;

    public LoadEvents(MediaSourceEventListener listener) {
        this.listener = listener;
    }

    public void onLoadStarted(int windowIndex, PeriodId periodId, LoadInfo info, ResultCallback data) {
        // media3 takes a retry count here; 0 marks the load's first try.
        listener.onLoadStarted(windowIndex, periodId.id, info.info, data.data, 0);
    }

    public void onLoadCompleted(int windowIndex, PeriodId periodId, LoadInfo info, ResultCallback data) {
        listener.onLoadCompleted(windowIndex, periodId.id, info.info, data.data);
    }
}
