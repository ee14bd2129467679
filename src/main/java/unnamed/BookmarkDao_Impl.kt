@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending

/**
 * Room's implementation of BookmarkDao: the query bodies are ReadingDataQuery and
 * DatabaseQueryFunction cases; the generated body of getServerIdsWithPendingBookmarks is MiscLambda
 * case 19.
 */
class BookmarkDao_Impl(private val __db: RoomDatabase) : BookmarkDao {
  /** The database, as BookmarkSync (which holds this DAO as BookmarkDaoImpl) reads it. */
  val database: RoomDatabase get() = __db

  override suspend fun getAllBookmarks(serverId: String, itemId: String): List<AudiobookBookmark> =
    performSuspending(__db, true, false, ReadingDataQuery(serverId, 3, itemId)) as List<AudiobookBookmark>

  override suspend fun countPendingBookmarks(serverId: String, itemId: String): Int =
    performSuspending(__db, true, false, ReadingDataQuery(serverId, 4, itemId)) as Int

  override suspend fun getBookmarks(serverId: String, itemId: String): List<AudiobookBookmark> =
    performSuspending(__db, true, false, ReadingDataQuery(serverId, 5, itemId)) as List<AudiobookBookmark>

  override suspend fun getPendingBookmarks(serverId: String): List<AudiobookBookmark> =
    performSuspending(__db, true, false, DatabaseQueryFunction(serverId, 0)) as List<AudiobookBookmark>

  override suspend fun deleteBookmark(id: String) {
    performSuspending(__db, false, true, DatabaseQueryFunction(id, 1))
  }

  override suspend fun getBookmark(id: String): AudiobookBookmark? =
    performSuspending(__db, true, false, DatabaseQueryFunction(id, 2)) as AudiobookBookmark?

  override suspend fun getServerIdsWithPendingBookmarks(): List<String> =
    performSuspending(__db, true, false, MiscLambda(19)) as List<String>
}
