package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/**
 * ProviderFactory index 3: whether the device is online. TypedHolder's image request service
 * refreshes it and reads `online` under its lock before it lets a request read the network.
 */
class NetworkMonitor(val context: Context) {
    /**
     * Starts true, so the device counts as online until the first refresh.
     */
    @JvmField var online: Boolean = true

    /** Reads the connectivity of the active network now. */
    fun refresh() {
        // Without a connectivity service, the last value is kept.
        val manager = context.getSystemService(ConnectivityManager::class.java) ?: return
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork)
        // No active network, or no capabilities, reads as offline.
        online = capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
    }
}
