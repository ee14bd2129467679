package unnamed

import android.content.Context

/**
 * ProviderFactory index 3. No file holds it and no compiled caller reads it (MediaPlayerViewModel,
 * SettingsViewModel and TypedHolder wait), so it only holds the context it is built from.
 */
class NetworkMonitor(val context: Context)
