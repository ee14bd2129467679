@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending

/**
 * Room's implementation of SyncDao: the query bodies are DatabaseQueryFunction and PositionUpdater
 * cases. The generated body of getServerIdsWithPendingPositions is MiscLambda case 22, which waits
 * in src/pending with its class (see README); it is written here in the same form.
 */
class SyncDao_Impl(private val __db: RoomDatabase) : SyncDao {
  override suspend fun getServerIdsWithPendingPositions(): List<String> =
    performSuspending(__db, true, false) { _connection ->
      queryTextColumn(_connection, "SELECT DISTINCT serverId FROM audiobook_positions WHERE localUpdatedAt > lastSyncedAt")
    }

  override suspend fun getPendingPositions(serverId: String): List<AudiobookPosition> =
    performSuspending(__db, true, false, DatabaseQueryFunction(serverId, 3)) as List<AudiobookPosition>

  override suspend fun markPositionSynced(serverId: String, itemId: String, localUpdatedAt: Long): Int =
    performSuspending(__db, false, true, PositionUpdater(0, localUpdatedAt, serverId, itemId)) as Int
}
