/*
 * Keeps per-engine entries of the current session in step between local stores and the server.
 * Every public method starts from queue's current session and returns early without one; server
 * calls also need the token that remote yields for that session, which nextPending bundles with
 * the session. syncEntry records local state and pushes it, applyUpdate compares the timestamps
 * saved through store with the server's updatedAt to choose a direction, and drainQueue re-uploads
 * what it downloads. The timestamps in store are the shared state that ties these methods
 * together.
 */
package unnamed

import unnamed.Database as SpeechEngine
import unnamed.ItemsApi as LibraryRepository
import unnamed.SyncStateRepository as SyncConfig

/** Synchronizes application data with server data */
class SyncManager(
    private val db: SpeechEngine,
    private val queue: LibraryRepository,
    private val remote: TokenProvider,
    private val store: RemoteRecordStore,
    private val metrics: SuspendRecordSource,
    private val config: SyncConfig
) {
    /**
     * When isModified is false, the entry is reset locally first. Store gets an empty record,
     * metrics gets value 0.0 and the current time, and config's entry is cleared. In both cases
     * store's timestamp is written before the token lookup, so the local time changes even when no
     * token comes back and nothing is uploaded.
     */
    suspend fun syncEntry(engine: String, isModified: Boolean) {
        val session = queue.getCurrentSession() ?: return
        // Only a modified entry carries a label from store; an unmodified entry, or a missing
        // label, sends "".
        val voiceID = if (isModified) {
            store.fetchLabel(session.id, engine) ?: ""
        } else {
            ""
        }
        val now = System.currentTimeMillis()
        if (!isModified) {
            store.insertRecord(session.id, engine, "")
            metrics.saveValue(session.id, engine, 0.0)
            metrics.saveTimestamp(session.id, engine, now)
            config.clearEntry(session.id, engine)
        }
        store.saveTimestamp(session.id, engine, now)

        val sync = remote.fetchToken(session.id) ?: return

        // The payload value is 1.0 for a modified entry and 0.0 otherwise.
        db.upload(
            session.server.address,
            engine,
            EntryPayload(voiceID, if (isModified) 1.0f else 0.0f, isModified),
            sync,
            session.enabled
        )
    }

    suspend fun nextPending(): Pair<SyncSession, String>? {
        val session = queue.getCurrentSession() ?: return null
        val token = remote.fetchToken(session.id) ?: return null
        return session to token
    }

    /**
     * Picks a direction by timestamp, with a missing local time counting as 0. With local 100 and
     * remote 200, it saves 200 and returns Downloaded. With both at 200 it returns UpToDate. With
     * local 300 and remote 200, it uploads the caller's remoteMetrics.
     */
    suspend fun applyUpdate(engine: String, remoteMetrics: EntryValue): SyncResult {
        val (session, token) = nextPending() ?: return SyncResult.Failed
        val fetched = db.download(session.server.address, engine, token, session.enabled)
        val entry = when (fetched) {
            is FetchResult.Failure -> return SyncResult.Failed
            is FetchResult.Success -> fetched.entry
        }
        val localTime = store.fetchTimestamp(session.id, engine) ?: 0L
        val remoteTime = entry.updatedAt
        if (remoteTime > localTime) {
            store.saveTimestamp(session.id, engine, remoteTime)
            return SyncResult.Downloaded(EntryState(entry.label, entry.value, entry.updatedAt))
        }
        if (localTime == remoteTime) {
            return SyncResult.UpToDate
        }
        // The local entry is newer: push it and store the server's timestamp
        val uploaded = db.upload(
            session.server.address,
            engine,
            EntryPayload(remoteMetrics.label, remoteMetrics.value, null),
            token,
            session.enabled
        )
        if (uploaded is UploadResult.Success) {
            // The server's timestamp is kept only if it is positive; otherwise the current time is
            // stored.
            val timestamp = uploaded.timestamp.takeIf { it > 0L } ?: System.currentTimeMillis()
            store.saveTimestamp(session.id, engine, timestamp)
        }
        // Uploaded is returned only when the upload succeeded, which also updates the
        // stored timestamp.
        return if (uploaded is UploadResult.Success) SyncResult.Uploaded else SyncResult.Failed
    }

    /**
     * sessionToken serves as the engine key for both the download and the upload, so the fetched
     * label and value are written back unchanged. A failed download ends quietly, and the upload
     * result is ignored.
     */
    suspend fun drainQueue(sessionToken: String) {
        val (session, token) = nextPending() ?: return
        val fetched = db.download(session.server.address, sessionToken, token, session.enabled)
        val entry = when (fetched) {
            is FetchResult.Failure -> return
            is FetchResult.Success -> fetched.entry
        }
        db.upload(
            session.server.address,
            sessionToken,
            EntryPayload(entry.label, entry.value, null),
            token,
            session.enabled
        )
    }
}
