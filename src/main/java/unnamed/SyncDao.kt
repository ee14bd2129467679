package unnamed

import androidx.room.Dao
import androidx.room.Query

/**
 * A row is pending while localUpdatedAt > lastSyncedAt. markPositionSynced copies localUpdatedAt
 * into lastSyncedAt, so a row stays pending only if a newer local write exists.
 */
@Dao
interface SyncDao {
    /** The servers that have audiobook positions waiting for sync. */
    @Query("SELECT DISTINCT serverId FROM audiobook_positions WHERE localUpdatedAt > lastSyncedAt")
    suspend fun getServerIdsWithPendingPositions(): List<String>

    /** The audiobook positions of one server that changed locally since their last sync. */
    @Query("SELECT * FROM audiobook_positions WHERE serverId = :serverId AND localUpdatedAt > lastSyncedAt")
    suspend fun getPendingPositions(serverId: String): List<AudiobookPosition>

    /**
     * Marks one position synced only if it was not written again since localUpdatedAt was read;
     * returns the number of changed rows (0 leaves the newer write pending).
     */
    @Query("UPDATE audiobook_positions SET lastSyncedAt = localUpdatedAt WHERE serverId = :serverId AND itemId = :itemId AND localUpdatedAt = :localUpdatedAt")
    suspend fun markPositionSynced(serverId: String, itemId: String, localUpdatedAt: Long): Int
}
