package unnamed

import androidx.room.util.performSuspending
import java.util.UUID
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * Sends one item's audiobook bookmarks that changed locally (ProviderFactory builds it inside
 * BookmarkSync's second Dispatcher): a live bookmark is created on the server, a deleted one is
 * removed there and then here. Then the server's bookmarks of the item that are not here are
 * stored, as synced. Written from BookmarkSync; no file holds the calls.
 */
class BookmarkSyncAction(private val bookmarkDao: BookmarkDao, private val api: Database) {
    suspend fun push(serverId: String, itemId: String, server: ServerRecord, token: String) {
        for (bookmark in bookmarkDao.getAllBookmarks(serverId, itemId)) {
            if (bookmark.localUpdatedAt <= bookmark.lastSyncedAt) continue
            val path = "/api/me/item/$itemId/bookmark"
            if (bookmark.deleted) {
                val status = api.send(server.url, "DELETE", "$path/${bookmark.positionSec.toInt()}", null, token, server.insecureConnectionAllowed)
                // A bookmark the server does not know is gone there too.
                if (status in 200..299 || status == 404) bookmarkDao.deleteBookmark(bookmark.id)
            } else {
                val body = buildJsonObject {
                    put("time", bookmark.positionSec.toInt())
                    put("title", bookmark.title)
                }.toString()
                val status = api.send(server.url, "POST", path, body, token, server.insecureConnectionAllowed)
                if (status in 200..299) markSynced(bookmark)
            }
        }
        val answer = api.fetchBookmarks(server.url, token, server.insecureConnectionAllowed)
        if (answer is UserItemsLoaded) {
            val known = bookmarkDao.getAllBookmarks(serverId, itemId).map { it.positionSec.toInt() }.toSet()
            for (remote in answer.items) {
                if (remote.id == itemId && remote.position !in known) store(serverId, itemId, remote)
            }
        }
    }

    /** A server bookmark (position in whole seconds, title, creation time) stored as synced. */
    private suspend fun store(serverId: String, itemId: String, remote: UserItem) {
        performSuspending((bookmarkDao as BookmarkDao_Impl).database, false, true) { connection ->
            val statement = connection.prepare(
                "INSERT OR REPLACE INTO audiobook_bookmarks (id, serverId, itemId, positionSec, title, createdAt, localUpdatedAt, lastSyncedAt, deleted) VALUES (?, ?, ?, ?, ?, ?, ?, ?, 0)"
            )
            try {
                statement.bindText(1, UUID.randomUUID().toString())
                statement.bindText(2, serverId)
                statement.bindText(3, itemId)
                statement.bindDouble(4, remote.position.toDouble())
                statement.bindText(5, remote.label)
                statement.bindLong(6, remote.timestamp)
                statement.bindLong(7, remote.timestamp)
                statement.bindLong(8, remote.timestamp)
                statement.step()
            } finally {
                statement.close()
            }
        }
    }

    /** Marks the bookmark synced unless it was written again since it was read. */
    private suspend fun markSynced(bookmark: AudiobookBookmark) {
        performSuspending((bookmarkDao as BookmarkDao_Impl).database, false, true) { connection ->
            val statement = connection.prepare("UPDATE audiobook_bookmarks SET lastSyncedAt = localUpdatedAt WHERE id = ? AND localUpdatedAt = ?")
            try {
                statement.bindText(1, bookmark.id)
                statement.bindLong(2, bookmark.localUpdatedAt)
                statement.step()
            } finally {
                statement.close()
            }
        }
    }
}
