package unnamed;

import androidx.work.impl.constraints.NetworkState;

/**
 * WorkManager's tracked network state with the fields that the copied network controllers read.
 * The served tracker reports no blocked status, so a network it reports is not blocked.
 */
public final class NetworkStatus {
    public final boolean connected;
    public final boolean validated;
    public final boolean metered;
    public final boolean notRoaming;
    public final boolean blocked;

    /**
     * Copies the state's flags once; a later tracker change needs a new NetworkStatus.
     */
    public NetworkStatus(NetworkState state) {
        this.connected = state.isConnected();
        this.validated = state.isValidated();
        this.metered = state.isMetered();
        this.notRoaming = state.isNotRoaming();
        // Always false, so a controller that checks blocked never turns a network down on it.
        this.blocked = false;
    }
}
