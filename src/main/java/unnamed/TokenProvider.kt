package unnamed

import android.content.Context
import android.content.SharedPreferences

/**
 * The sign-in tokens per server (ProviderFactory index 15), kept in the app's private preferences.
 * Written from its callers: `getToken(serverId)` (SyncManager: `fetchToken`); `saveToken` is what the sign-in stores
 * (SuspendTask's label 3 writes a token through `preferences`, opened on first use).
 */
class TokenProvider(context: Context) {
    @JvmField
    val preferences: Lazy<SharedPreferences> = lazy { context.getSharedPreferences("tokens", Context.MODE_PRIVATE) }

    /**
     * Null when the server has no stored token.
     */
    fun getToken(serverId: String): String? = preferences.value.getString(serverId, null)

    /** The same, under SyncManager's name. */
    fun fetchToken(serverId: String): String? = getToken(serverId)

    /** The same, under PlaylistRepository's and FileUploadHandler's name. */
    fun token(serverId: String): String? = getToken(serverId)

    fun saveToken(serverId: String, token: String) {
        // The server id is the key, so saving again replaces the old token. apply() writes to disk
        // in the background, but getToken sees the new value at once.
        preferences.value.edit().putString(serverId, token).apply()
    }

    /** The same as saveToken, under FetchLambda's name. */
    fun store(serverId: String, token: String) = saveToken(serverId, token)
}
