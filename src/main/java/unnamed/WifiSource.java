package unnamed;

import androidx.work.impl.constraints.controllers.NetworkNotRoamingController;

/** PathBuilder's not-roaming network rule before API 28 (WorkManager's NetworkNotRoamingController). */
public final class WifiSource extends ConstraintSource {
    public WifiSource(NetworkTracker network) {
        // The controller reads the tracker held by the network source, not the source itself.
        super(new NetworkNotRoamingController(network.tracker));
    }
}
