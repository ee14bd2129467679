package unnamed;

import androidx.media3.exoplayer.source.MediaLoadData;

/** Stand-in: a load's media data as the copy DispatchRunnable passes it on (media3's MediaLoadData, which is final). */
public final class ResultCallback {
    public final MediaLoadData data;

    public ResultCallback(MediaLoadData data) {
        // The reference is kept as given.
        this.data = data;
    }
}
