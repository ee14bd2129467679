package unnamed

/**
 * The local positions that wait for sync (ProviderFactory index 9): EPUB positions
 * (reading_positions) and audiobook positions (audiobook_positions). Written from BookmarkSync's
 * calls.
 */
class SyncApi(private val positions: ReadingPositionDao, private val audio: SyncDao) {
    /** The audiobook positions' DAO, whose database also keeps the listening sessions. */
    val audioDao: SyncDao_Impl get() = audio as SyncDao_Impl

    /** The servers with an EPUB or audiobook position waiting, each once. */
    suspend fun serverIds(): List<String> =
        (positions.getServerIdsWithUnsynced() + audio.getServerIdsWithPendingPositions()).distinct()

    suspend fun ebookIds(serverId: String): List<String> = positions.getUnsynced(serverId).map { it.itemId }

    suspend fun audioIds(serverId: String): List<String> = audio.getPendingPositions(serverId).map { it.itemId }

    /** The saved position of one audiobook (audiobook_positions), or null. */
    suspend fun position(serverId: String, itemId: String): Double? =
        (audio as SyncDao_Impl).findRecord(serverId, itemId)?.positionSec

    /** Saves an audiobook position, waiting for sync; the last sync time is kept. */
    suspend fun savePosition(serverId: String, itemId: String, positionSec: Double) {
        val dao = audio as SyncDao_Impl
        // The last sync time is carried over. A new record gets 0, so it counts as never synced.
        val lastSynced = dao.findRecord(serverId, itemId)?.lastSyncedAt ?: 0L
        dao.insertRecord(AudiobookPosition(positionSec, System.currentTimeMillis(), lastSynced, serverId, itemId))
    }

    /** When the audiobook position was last synced and last changed (MediaPlayerViewModel.reportPosition). */
    suspend fun fetchState(serverId: String, itemId: String): PositionState {
        val saved = (audio as SyncDao_Impl).findRecord(serverId, itemId)
        // Both values are 0 when nothing is saved.
        return PositionState(saved?.lastSyncedAt ?: 0L, saved?.localUpdatedAt ?: 0L)
    }

    /** Stores the linked book's location (reading_positions), waiting for sync. */
    suspend fun report(serverId: String, itemId: String, location: String, startedAt: Long, updatedAt: Long) {
        // The stored time is never earlier than updatedAt. For example, a clock at 1000 and
        // updatedAt 1500 store 1500.
        val now = maxOf(System.currentTimeMillis(), updatedAt)
        val synced = positions.fetchRow(serverId, itemId)?.lastSyncedAt ?: 0L
        positions.save(ReadingPositionRow(now, synced, serverId, itemId, location))
    }
}

/** An audiobook position's last sync and last change, in epoch milliseconds. */
data class PositionState(val startedAt: Long, val updatedAt: Long)
