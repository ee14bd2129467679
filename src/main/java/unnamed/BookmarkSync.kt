/*
 * Queues a sync for each ebook, audio and bookmark item that has no key yet on every known server
 * that has an account. Server ids are taken from the sync API and from a database read on the
 * dispatcher's DAO, and the two lists are merged without duplicates. Each missing item goes to the
 * sync strategy with an ItemSyncTask. The last argument of that task picks the content kind: 0 for
 * ebook, 1 for audio and 2 for bookmark.
 */
package unnamed

import androidx.room.util.performSuspending as runInDatabase
import unnamed.BookmarkDao_Impl as BookmarkDaoImpl
import unnamed.SyncContentType as ContentType

class BookmarkSync(
    val sync: SyncApi,
    val bookmarkSource: BookmarkSource,
    val bookmarkStore: LocalStore,
    val noteStore: LocalStore,
    val logger: Logger,
    val syncer: SyncStrategy,
    val keyFactory: KeyFactory,
    val dispatcher: Dispatcher,
    val remoteDispatcher: Dispatcher,
) {
    suspend fun run() {
        val existing = keyFactory.knownKeys
        val local = sync.serverIds()
        // The cast requires the dispatcher's DAO to be the Room implementation; any other type
        // throws ClassCastException before any server is processed.
        val stored = runInDatabase((dispatcher.dao as BookmarkDaoImpl).database, true, false, SimpleTask(19))
        // every server id known locally or stored in the database, each once
        for (serverId in (local + stored).toSet().toList()) {
            // A server with no matching account is skipped whole, so none of its items are queued.
            val account = bookmarkSource.find(serverId) ?: continue
            val server = account.server
            val token = account.token
            for (itemId in sync.ebookIds(serverId)) {
                // An item is queued only when the key built from its server id and item id is
                // missing, so items that are already known are not synced again.
                if (!existing.contains(KeyFactory.keyOf(serverId, itemId))) {
                    syncer.sync(
                        serverId,
                        itemId,
                        ContentType.ABS_EBOOK,
                        ItemSyncTask(this, serverId, itemId, server, token, null, 0),
                    )
                }
            }
            for (itemId in sync.audioIds(serverId)) {
                if (!existing.contains(KeyFactory.keyOf(serverId, itemId))) {
                    syncer.sync(
                        serverId,
                        itemId,
                        ContentType.ABS_AUDIO,
                        ItemSyncTask(this, serverId, itemId, server, token, null, 1),
                    )
                }
            }
            // Bookmark ids come from the dispatcher, not the sync API, but they pass the same
            // known-key check.
            for (itemId in dispatcher.bookmarkIds(serverId)) {
                if (!existing.contains(KeyFactory.keyOf(serverId, itemId))) {
                    syncer.sync(
                        serverId,
                        itemId,
                        ContentType.ABS_BOOKMARK,
                        ItemSyncTask(this, serverId, itemId, server, token, null, 2),
                    )
                }
            }
        }
    }
}
