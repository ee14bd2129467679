package unnamed;

import androidx.media3.common.TrackSelectionParameters;

/** The track selection parameters that the track infos are built with. */
public final class ColumnInfo {
    /**
     * Final, so different parameters need a new ColumnInfo.
     */
    public final TrackSelectionParameters parameters;

    public ColumnInfo(TrackSelectionParameters parameters) {
        this.parameters = parameters;
    }
}
