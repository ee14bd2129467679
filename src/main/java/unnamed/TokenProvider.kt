package unnamed

import android.content.Context

/**
 * The sign-in tokens per server (ProviderFactory index 15), kept in the app's private preferences.
 * Written from its callers: `getToken(serverId)` (SyncManager: `fetchToken`); `saveToken` is what the sign-in stores.
 */
class TokenProvider(context: Context) {
    private val preferences = context.getSharedPreferences("tokens", Context.MODE_PRIVATE)

    fun getToken(serverId: String): String? = preferences.getString(serverId, null)

    /** The same, under SyncManager's name. */
    fun fetchToken(serverId: String): String? = getToken(serverId)

    /** The same, under PlaylistRepository's and FileUploadHandler's name. */
    fun token(serverId: String): String? = getToken(serverId)

    fun saveToken(serverId: String, token: String) {
        preferences.edit().putString(serverId, token).apply()
    }
}
