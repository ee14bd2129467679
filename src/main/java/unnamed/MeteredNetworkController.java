/*
 * Work constraint check for jobs that need a metered network. It applies only to WorkSpecs whose
 * required network type is METERED. It judges NetworkStatus values supplied through the tracker
 * passed to the superclass.
 */
package unnamed;

import android.os.Build;
import androidx.work.NetworkType;
import androidx.work.impl.constraints.trackers.ConstraintTracker;
import androidx.work.impl.model.WorkSpec;

public final class MeteredNetworkController extends ConstraintCheck
{
    public final int constraintId;
    public static final String TAG;
    
    @Override
    public boolean isConstrainedBy(final WorkSpec workSpecRecord) {
        return workSpecRecord.constraints.getRequiredNetworkType() == NetworkType.METERED;
    }
    
    @Override
    public int getConstraintId() {
        return this.constraintId;
    }
    
    @Override
    public boolean isConstraintMet(final Object o) {
        // The tracker must supply NetworkStatus objects; any other type fails this cast.
        final NetworkStatus networkState = (NetworkStatus)o;
        final boolean connected = networkState.connected;
        final boolean blocked = networkState.blocked;
        boolean constrained;
        if (Build.VERSION.SDK_INT >= 26) {
            // Returns true when disconnected, unmetered or blocked. For example, connected, not
            // blocked and unmetered gives true here, but false below API 26, where metered is
            // ignored.
            constrained = (!connected || !networkState.metered || blocked);
        }
        else {
            // This log line is written on every check below API 26, not just once.
            LogFacade.get().debug(MeteredNetworkController.TAG, "Metered network constraint is not supported before API 26, only checking for connected state.");
            constrained = (!connected || blocked);
        }
        return constrained;
    }
    
    static {
        TAG = LogFacade.tagWithPrefix("NetworkMeteredCtrlr");
    }
    
    public MeteredNetworkController(final ConstraintTracker constraintTracker) {
        super(constraintTracker);
        // Every instance reports the same constraintId of 7 through getConstraintId.
        this.constraintId = 7;
    }
}
