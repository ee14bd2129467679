package unnamed;

import androidx.work.impl.constraints.trackers.BatteryNotLowTracker;

/** WorkManager's battery-not-low tracker as PathBuilder's BuildArgs hold it. */
public final class SecondarySource {
    /**
     * Held as given; this class neither starts nor stops the tracker.
     */
    public final BatteryNotLowTracker tracker;

    public SecondarySource(BatteryNotLowTracker tracker) {
        this.tracker = tracker;
    }
}
