/*
 * Keeps each library's playlist state, keyed by bookId, in a state flow and mirrors edits to the
 * server through serializers. addItem and removeItem change the cache first, call the server, and
 * put the prior state back when the call is not a Success. syncToRead replaces an entry with the
 * server's playlist named "To Read". Each suspend operation starts with loadSession and returns
 * false when no server or token is found.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import unnamed.Database as ItemsApi
import unnamed.ItemsApi as Database
import unnamed.PlaylistChange.Success

class PlaylistRepository(
    private val serializers: ItemsApi,
    private val api: Database,
    private val scope: TokenProvider,
) {
    /**
     * Every change builds a new map and assigns it whole, so collectors of entries receive a new
     * map value.
     */
    private val cache = MutableStateFlow<Map<String, PlaylistState>>(emptyMap())

    /** The To Read playlist of each library, as LibraryViewModel2 follows it. */
    val entries: kotlinx.coroutines.flow.StateFlow<Map<String, PlaylistState>> get() = cache

    suspend fun addItem(itemId: String, bookId: String): Boolean {
        val session = loadSession() ?: return false
        // With no cached entry the state starts with a null playlist id, which sends the call to
        // createPlaylist below.
        val current = cache.value[bookId] ?: PlaylistState(null, emptySet())
        val pid = current.playlistId
        val optimistic = current.copy(itemIds = current.itemIds + itemId)
        cache.value = cache.value + (bookId to optimistic)

        if (pid != null) {
            val result = serializers.addToPlaylist(session.baseUrl, pid, itemId, session.token, session.refresh)
            if (result !is Success) {
                cache.value = cache.value + (bookId to current)
                return false
            }
        } else {
            val result = serializers.createPlaylist(session.baseUrl, bookId, itemId, session.token, session.refresh)
            if (result !is Success) {
                cache.value = cache.value + (bookId to current)
                return false
            }
            // If Success carries no playlist id, the optimistic state keeps a null id, so the next
            // addItem takes the create path again.
            val newId = result.playlist?.id
            if (newId != null) {
                cache.value = cache.value + (bookId to PlaylistState(newId, optimistic.itemIds))
            }
        }
        return true
    }

    fun containsItem(itemId: String, bookId: String): Boolean {
        // Answers from the cache only; a bookId never synced or added to yields false.
        return itemId in (cache.value[bookId]?.itemIds ?: return false)
    }

    suspend fun syncToRead(bookId: String): Boolean {
        val session = loadSession() ?: return false
        val result = serializers.fetchPlaylists(session.baseUrl, bookId, session.token, session.refresh)
        if (result !is PlaylistsSuccess) return false
        val toRead = result.playlists.firstOrNull { it.name == "To Read" }
        // When no playlist is named "To Read", the entry becomes a null id with no items.
        cache.value = cache.value + (bookId to PlaylistState(toRead?.id, toRead?.items ?: emptySet()))
        return true
    }

    suspend fun removeItem(itemId: String, bookId: String): Boolean {
        val session = loadSession() ?: return false
        // Nothing cached, no playlist id, or an item not in the set counts as success with no
        // server call.
        val current = cache.value[bookId] ?: return true
        val pid = current.playlistId ?: return true
        if (itemId !in current.itemIds) return true

        val updated = current.itemIds - itemId
        // Removing the last item also drops the playlist id, so a later addItem goes through
        // createPlaylist; the rollback below restores the id.
        cache.value = cache.value + (bookId to
                (if (updated.isEmpty()) PlaylistState(null, emptySet()) else current.copy(itemIds = updated)))

        val result = serializers.removeFromPlaylist(session.baseUrl, pid, itemId, session.token, session.refresh)
        if (result !is Success) {
            cache.value = cache.value + (bookId to current)
            return false
        }
        return true
    }

    private suspend fun loadSession(): AuthSession? {
        val server = api.currentServer() ?: return null
        val token = scope.token(server.id) ?: return null
        return AuthSession(server.address.url, token, server.refresh)
    }
}
