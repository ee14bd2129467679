package unnamed;

import androidx.media3.exoplayer.source.LoadEventInfo;

/** Stand-in: a load's event info as the copy DispatchRunnable passes it on (media3's LoadEventInfo, which is final). */
public final class LoadInfo {
    public final LoadEventInfo info;

    public LoadInfo(LoadEventInfo info) {
        this.info = info;
    }
}
