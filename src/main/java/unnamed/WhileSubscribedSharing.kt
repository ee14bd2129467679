/*
 * Stops the upstream 5000 ms after the last collector leaves, so a shorter gap, such as a
 * configuration change, keeps it running.
 */
package unnamed

import kotlinx.coroutines.flow.SharingStarted

/**
 * The sharing policy of SettingsViewModel's state flows (`WhileSubscribedSharing.a()`): kotlinx's WhileSubscribed with
 * a five-second stop delay, the view models' usual policy (which one the renamed call is: a guess).
 */
object WhileSubscribedSharing {
    @JvmStatic
    fun a(): SharingStarted = SharingStarted.WhileSubscribed(5_000)
}
