package unnamed

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

/**
 * EPUB reading positions (reading_positions). RemoteRecordStore holds this DAO under the type name
 * RecordDao.
 */
@Dao
interface ReadingPositionDao {
  /** The position of one item, or null (RemoteRecordStore). */
  @Query("SELECT * FROM reading_positions WHERE serverId = :serverId AND itemId = :itemId LIMIT 1")
  suspend fun fetchRow(serverId: String, itemId: String): ReadingPositionRow?

  /** Writes a position, replacing the row of the same item (RemoteRecordStore.saveEntry). */
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  suspend fun save(position: ReadingPositionRow)

  /**
   * Marks the row synced if it was not edited again since [localUpdatedAt] was read, and returns
   * the number of changed rows. RemoteRecordStore.hasRecordAt calls it inlined, so the name is not
   * the caller's.
   */
  @Query("UPDATE reading_positions SET lastSyncedAt = localUpdatedAt WHERE serverId = :serverId AND itemId = :itemId AND localUpdatedAt = :localUpdatedAt")
  suspend fun markSynced(serverId: String, itemId: String, localUpdatedAt: Long): Int

  /** Positions of one server edited since their last sync. No named caller was found. */
  @Query("SELECT * FROM reading_positions WHERE serverId = :serverId AND localUpdatedAt > lastSyncedAt")
  suspend fun getUnsynced(serverId: String): List<ReadingPositionRow>

  /** Servers with positions edited since their last sync. No named caller was found. */
  @Query("SELECT DISTINCT serverId FROM reading_positions WHERE localUpdatedAt > lastSyncedAt")
  suspend fun getServerIdsWithUnsynced(): List<String>
}
