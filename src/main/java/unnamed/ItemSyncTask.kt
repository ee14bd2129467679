package unnamed

import kotlin.coroutines.Continuation
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * One queued sync of BookmarkSync's sweep, a suspend lambda merged by kind: 0 the EPUB position, 1
 * the audiobook position, 2 the audiobook bookmarks of one item on one server. A position edited
 * here since its last sync is sent, and is marked synced only if it was not edited again
 * meanwhile; then the server's progress is read back and stored where no local edit waits.
 * Written from BookmarkSync; no file holds the body. [completion] is the lambda's continuation
 * slot, null when BookmarkSync queues it.
 */
class ItemSyncTask(
    private val owner: BookmarkSync,
    private val serverId: String,
    private val itemId: String,
    private val server: ServerRecord,
    private val token: String,
    private val completion: Continuation<*>?,
    private val kind: Int,
) : suspend () -> Unit {
    override suspend fun invoke() {
        when (kind) {
            0 -> syncEbook()
            1 -> syncAudio()
            else -> (owner.remoteDispatcher.dao as BookmarkSyncAction).push(serverId, itemId, server, token)
        }
    }

    private val api: Database get() = owner.logger.api

    private suspend fun syncEbook() {
        val store = owner.bookmarkStore.store as RemoteRecordStore
        val entry = store.fetchEntry(serverId, itemId)
        // A record edited after its last sync has updatedAt above createdAt; only then is it sent.
        if (entry.updatedAt > entry.createdAt) {
            val body = buildJsonObject {
                put("ebookLocation", entry.value as String)
                put("lastUpdate", entry.updatedAt)
            }.toString()
            // The record is marked with the updatedAt that was sent, so a newer edit stays
            // pending; a non-2xx status leaves it for the next sweep.
            if (send(body) in 200..299) store.hasRecordAt(serverId, itemId, entry.updatedAt)
        }
        // The server's progress is read back even when nothing was sent.
        val answer = api.fetchProgress(server.url, itemId, token, server.insecureConnectionAllowed)
        // An empty location means the server holds none, so the local record is kept.
        if (answer is ProgressSuccess && answer.progress.ebookLocation.isNotEmpty()) {
            val progress = answer.progress
            // lastUpdate fills both timestamps, so the stored row counts as synced.
            store.upsert(serverId, itemId, progress.ebookLocation, progress.lastUpdate, progress.lastUpdate)
            owner.logger.items.updateProgress(serverId, itemId, progress.ebookProgress)
        }
    }

    private suspend fun syncAudio() {
        val store = owner.noteStore.store as SuspendRecordSource
        val snapshot = store.fetchSnapshot(serverId, itemId)
        if (snapshot.updatedAt > snapshot.createdAt) {
            val body = buildJsonObject {
                put("currentTime", (snapshot.value as Double))
                put("lastUpdate", snapshot.updatedAt)
            }.toString()
            // As with the EPUB position, only the updatedAt that was sent is marked, and only on a
            // 2xx status.
            if (send(body) in 200..299) store.hasEntryAfter(serverId, itemId, snapshot.updatedAt)
        }
        val answer = api.fetchProgress(server.url, itemId, token, server.insecureConnectionAllowed)
        // A currentTime of 0 or less is taken as no server progress, so the local position is
        // kept.
        if (answer is ProgressSuccess && answer.progress.currentTime > 0.0) {
            val progress = answer.progress
            // Equal timestamps mark the stored position as synced.
            store.upsertValue(serverId, itemId, progress.currentTime, progress.lastUpdate, progress.lastUpdate)
        }
    }

    /**
     * Returns the HTTP status code, which the callers test against 200..299.
     */
    private suspend fun send(body: String): Int =
        api.send(server.url, "PATCH", "/api/me/progress/$itemId", body, token, server.insecureConnectionAllowed)
}
