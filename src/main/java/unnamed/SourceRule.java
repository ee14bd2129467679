package unnamed;

import androidx.work.impl.constraints.controllers.BatteryChargingController;
import androidx.work.impl.constraints.controllers.BatteryNotLowController;
import androidx.work.impl.constraints.controllers.ConstraintController;
import androidx.work.impl.constraints.controllers.NetworkConnectedController;
import androidx.work.impl.constraints.controllers.NetworkUnmeteredController;
import androidx.work.impl.constraints.controllers.StorageNotLowController;

/**
 * PathBuilder's tracker-backed constraint rules (WorkManager's controllers): kind 0 battery charging,
 * 4 storage not low (both over a PrimarySource), 2 network connected, 3 network unmetered (over the
 * NetworkTracker); the SecondarySource one is battery not low.
 */
public final class SourceRule extends ConstraintSource {
    public SourceRule(PrimarySource source, int kind) {
        // Only kind 4 gives storage not low. Every other kind, 0 included, gives battery charging.
        super(kind == 4 ? (ConstraintController) new StorageNotLowController(source.tracker) : new BatteryChargingController(source.tracker));
    }

    public SourceRule(SecondarySource source) {
        super(new BatteryNotLowController(source.tracker));
    }

    public SourceRule(NetworkTracker network, int kind) {
        // Only kind 3 gives network unmetered. Every other kind, 2 included, gives network
        // connected.
        super(kind == 3 ? (ConstraintController) new NetworkUnmeteredController(network.tracker) : new NetworkConnectedController(network.tracker));
    }
}
