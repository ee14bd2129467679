package unnamed;

import androidx.work.impl.constraints.trackers.ConstraintTracker;

/** A boolean constraint tracker of WorkManager's Trackers (battery charging, storage not low) as PathBuilder's BuildArgs hold it. */
public final class PrimarySource {
    /**
     * Only Boolean trackers fit here: the value read is whether the constraint currently holds.
     */
    public final ConstraintTracker<Boolean> tracker;

    public PrimarySource(ConstraintTracker<Boolean> tracker) {
        this.tracker = tracker;
    }
}
