package unnamed;

import androidx.work.impl.constraints.controllers.NetworkMeteredController;

/** PathBuilder's metered network rule before API 28 (WorkManager's NetworkMeteredController). */
public final class CellularSource extends ConstraintSource {
    public CellularSource(NetworkTracker network) {
        // Only the wrapped tracker is handed on; the NetworkTracker itself is not kept.
        super(new NetworkMeteredController(network.tracker));
    }
}
