package unnamed;

import androidx.work.impl.constraints.NetworkState;
import androidx.work.impl.constraints.trackers.ConstraintTracker;

/** WorkManager's network state tracker as PathBuilder's BuildArgs hold it (read only before API 28). */
public final class NetworkTracker {
    /**
     * Held as given; its state is read through it and never copied here.
     */
    public final ConstraintTracker<NetworkState> tracker;

    public NetworkTracker(ConstraintTracker<NetworkState> tracker) {
        this.tracker = tracker;
    }
}
