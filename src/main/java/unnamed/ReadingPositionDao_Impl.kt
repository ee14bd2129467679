@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.performSuspending
import kotlinx.coroutines.flow.Flow

/**
 * Room's implementation of ReadingPositionDao: ReadingDataQuery, PositionUpdater and
 * LibraryQueryLambda cases, LambdaDispatcher case 10 for getServerIdsWithUnsynced, and save in
 * LambdaSwitch case 1.
 */
class ReadingPositionDao_Impl(private val __db: RoomDatabase) : ReadingPositionDao {
  @JvmField val insertAdapter = InsertAdapter(13)

  /** The database, under the name RemoteRecordStore (which holds this DAO as RecordDao) reads. */
  val context: RoomDatabase get() = __db

  /**
   * Reads run read-only and outside a transaction; the cast takes null as no matching row.
   */
  override suspend fun fetchRow(serverId: String, itemId: String): ReadingPositionRow? =
    performSuspending(__db, true, false, ReadingDataQuery(serverId, 24, itemId)) as ReadingPositionRow?

  override suspend fun save(position: ReadingPositionRow) {
    // Writes pass readOnly false and inTransaction true, so the replace runs in a write
    // transaction.
    performSuspending(__db, false, true, LambdaSwitch(1, this, position))
  }

  /**
   * A result of 0 means the row was edited after localUpdatedAt was read, so it stays unsynced.
   */
  override suspend fun markSynced(serverId: String, itemId: String, localUpdatedAt: Long): Int =
    performSuspending(__db, false, true, PositionUpdater(2, localUpdatedAt, serverId, itemId)) as Int

  override suspend fun getUnsynced(serverId: String): List<ReadingPositionRow> =
    performSuspending(__db, true, false, LibraryQueryLambda(serverId, 17)) as List<ReadingPositionRow>

  override suspend fun getServerIdsWithUnsynced(): List<String> =
    performSuspending(__db, true, false, LambdaDispatcher(10)) as List<String>
}
