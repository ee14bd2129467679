package unnamed

import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.addJsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

// What PlaylistRepository (ProviderFactory index 101) calls that no file holds, written from its
// calls: its cached state, its session, and the Audiobookshelf playlist changes.

/** A library's "To Read" playlist as PlaylistRepository caches it. */
data class PlaylistState(val playlistId: String?, val itemIds: Set<String>)

/** The server address, token and certificate choice of one call. */
data class AuthSession(val baseUrl: String, val token: String, val refresh: Boolean)

/** The outcome of a playlist change; a created playlist comes back with its id. */
sealed class PlaylistChange {
    class Success(@JvmField val playlist: RemotePlaylist?) : PlaylistChange()
    /**
     * createPlaylist uses -1 when the call threw IOException. That -1 is not an HTTP status.
     */
    class Failure(@JvmField val status: Int) : PlaylistChange()
}

/**
 * Only a 2xx status is success. Only createPlaylist can return a success that carries a playlist.
 */
private fun changed(status: Int): PlaylistChange =
    if (status in 200..299) PlaylistChange.Success(null) else PlaylistChange.Failure(status)

/** POST /api/playlists/{id}/item: adds an item to a playlist. */
suspend fun Database.addToPlaylist(serverUrl: String, playlistId: String, itemId: String, token: String, allowSelfSigned: Boolean): PlaylistChange =
    changed(send(serverUrl, "POST", "/api/playlists/$playlistId/item", buildJsonObject { put("libraryItemId", itemId) }.toString(), token, allowSelfSigned))

/** DELETE /api/playlists/{id}/item/{itemId}: removes an item from a playlist. */
suspend fun Database.removeFromPlaylist(serverUrl: String, playlistId: String, itemId: String, token: String, allowSelfSigned: Boolean): PlaylistChange =
    changed(send(serverUrl, "DELETE", "/api/playlists/$playlistId/item/$itemId", null, token, allowSelfSigned))

/** POST /api/playlists: creates the library's "To Read" playlist holding one item. */
suspend fun Database.createPlaylist(serverUrl: String, libraryId: String, itemId: String, token: String, allowSelfSigned: Boolean): PlaylistChange =
    withContext(Dispatchers.IO) {
        // When allowSelfSigned is set, the client comes from Database.authorize; otherwise the
        // plain client is used.
        val http = if (allowSelfSigned) Database.authorize(this@createPlaylist, client) else client
        val body = buildJsonObject {
            put("libraryId", libraryId)
            put("name", "To Read")
            putJsonArray("items") { addJsonObject { put("libraryItemId", itemId) } }
        }.toString()
        val request = Request.Builder()
            .url("$serverUrl/api/playlists")
            .header("Authorization", "Bearer $token")
            .post(body.toRequestBody(mediaType))
            .build()
        try {
            // use closes the response on every path, including the early failure return.
            http.newCall(request).execute().use { response ->
                if (!response.isSuccessful) return@use PlaylistChange.Failure(response.code)
                // A missing body or a missing "id" gives Success(null): the playlist was created,
                // but none is returned.
                val id = response.body?.string()?.let { json.parseToJsonElement(it).jsonObject["id"]?.jsonPrimitive?.content }
                // The result is built locally as "To Read" holding just this one item.
                PlaylistChange.Success(id?.let { RemotePlaylist(it, "To Read", setOf(itemId)) })
            }
        } catch (e: IOException) {
            // Only an IOException is caught here.
            PlaylistChange.Failure(-1)
        }
    }
