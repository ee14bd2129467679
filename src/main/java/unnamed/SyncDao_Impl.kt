@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending

/**
 * Room's implementation of SyncDao: the query bodies are DatabaseQueryFunction and PositionUpdater
 * cases; the generated body of getServerIdsWithPendingPositions is MiscLambda case 22.
 */
class SyncDao_Impl(private val __db: RoomDatabase) : SyncDao {
  /**
   * The members that SuspendRecordSource (ProviderFactory index 53), which holds this DAO as
   * RecordStore, calls: the database, one position (ReadingDataQuery case 6, AudiobookDao's body)
   * and the insert that replaces a position (InsertAdapter kind 14), whose generated body is
   * SwitchLambda case 4.
   */
  val database: RoomDatabase get() = __db

  @JvmField val insertAdapter = InsertAdapter(14)

  /**
   * The booleans are Room's isReadOnly and inTransaction. Reads run read-only and outside a
   * transaction.
   */
  suspend fun findRecord(serverId: String, itemId: String): AudiobookPosition? =
    performSuspending(__db, true, false, ReadingDataQuery(serverId, 6, itemId)) as AudiobookPosition?

  suspend fun insertRecord(position: AudiobookPosition) {
    // Writes run inside a transaction, so the replace is applied whole or not at all.
    performSuspending(__db, false, true, SwitchLambda(4, this, position))
  }

  override suspend fun getServerIdsWithPendingPositions(): List<String> =
    performSuspending(__db, true, false, MiscLambda(22)) as List<String>

  override suspend fun getPendingPositions(serverId: String): List<AudiobookPosition> =
    performSuspending(__db, true, false, DatabaseQueryFunction(serverId, 3)) as List<AudiobookPosition>

  /**
   * The result is the changed-row count. 0 means localUpdatedAt moved after it was read, so the
   * row stays pending for the next pass.
   */
  override suspend fun markPositionSynced(serverId: String, itemId: String, localUpdatedAt: Long): Int =
    performSuspending(__db, false, true, PositionUpdater(0, localUpdatedAt, serverId, itemId)) as Int
}
