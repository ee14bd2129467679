package unnamed;

import androidx.media3.common.TrackGroup;

/** A track group (media3's TrackGroup) with its track count as {@code count}. */
public final class ColumnArray {
    public final TrackGroup group;
    public final int count;

    public ColumnArray(TrackGroup group) {
        this.group = group;
        // Read once at construction. A TrackGroup's length does not change, so count stays in
        // step.
        this.count = group.length;
    }
}
