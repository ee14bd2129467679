package unnamed

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

/**
 * A row is pending while localUpdatedAt is greater than lastSyncedAt, so storing a lastSyncedAt at
 * or past its change time takes it out of every pending query.
 */
@Dao
interface BookmarkDao {
    /** Every bookmark of one item, soft-deleted ones included, in no guaranteed order. */
    @Query("SELECT * FROM audiobook_bookmarks WHERE serverId = :serverId AND itemId = :itemId")
    suspend fun getAllBookmarks(serverId: String, itemId: String): List<AudiobookBookmark>

    /** How many bookmarks of one item changed locally since their last sync (tombstones count). */
    @Query("SELECT COUNT(*) FROM audiobook_bookmarks WHERE serverId = :serverId AND itemId = :itemId AND localUpdatedAt > lastSyncedAt")
    suspend fun countPendingBookmarks(serverId: String, itemId: String): Int

    /** The live bookmarks of one item, earliest position first. */
    @Query("SELECT * FROM audiobook_bookmarks WHERE serverId = :serverId AND itemId = :itemId AND deleted = 0 ORDER BY positionSec ASC")
    suspend fun getBookmarks(serverId: String, itemId: String): List<AudiobookBookmark>

    /** The bookmarks of one server that changed locally since their last sync. */
    @Query("SELECT * FROM audiobook_bookmarks WHERE serverId = :serverId AND localUpdatedAt > lastSyncedAt")
    suspend fun getPendingBookmarks(serverId: String): List<AudiobookBookmark>

    /** Stores a bookmark, replacing the one with its id (Dispatcher3's bookmark push). */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsert(bookmark: AudiobookBookmark)

    /**
     * Removes the row outright. A row with deleted set stays and is still read by the pending
     * queries.
     */
    @Query("DELETE FROM audiobook_bookmarks WHERE id = :id")
    suspend fun deleteBookmark(id: String)

    /**
     * Null when no row has the id.
     */
    @Query("SELECT * FROM audiobook_bookmarks WHERE id = :id LIMIT 1")
    suspend fun getBookmark(id: String): AudiobookBookmark?

    /** The servers that have bookmarks waiting for sync (BookmarkSync.run). */
    @Query("SELECT DISTINCT serverId FROM audiobook_bookmarks WHERE localUpdatedAt > lastSyncedAt")
    suspend fun getServerIdsWithPendingBookmarks(): List<String>
}
