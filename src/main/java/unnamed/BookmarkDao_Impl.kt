/*
 * Implements BookmarkDao over Room's performSuspending: each read runs read-only outside a
 * transaction and each write inside one, most bodies being query objects that carry the arguments
 * and a case number, while upsert prepares and binds its own statement.
 */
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

  /**
   * Replaces the row with the same id wholesale, so every column, lastSyncedAt included, comes
   * from the bookmark passed; one with localUpdatedAt 2000 and lastSyncedAt 1000 then counts as
   * pending in the localUpdatedAt > lastSyncedAt queries.
   */
  override suspend fun upsert(bookmark: AudiobookBookmark) {
    performSuspending(__db, false, true) { connection ->
      val statement = connection.prepare(
        "INSERT OR REPLACE INTO audiobook_bookmarks (id, serverId, itemId, positionSec, title, createdAt, localUpdatedAt, lastSyncedAt, deleted) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)"
      )
      // The finally block closes the statement even when a bind or step throws, and the exception
      // still leaves performSuspending.
      try {
        statement.bindText(1, bookmark.id)
        statement.bindText(2, bookmark.serverId)
        statement.bindText(3, bookmark.itemId)
        statement.bindDouble(4, bookmark.positionSec)
        statement.bindText(5, bookmark.title)
        statement.bindLong(6, bookmark.createdAt)
        statement.bindLong(7, bookmark.localUpdatedAt)
        statement.bindLong(8, bookmark.lastSyncedAt)
        // SQLite has no boolean type, so deleted is stored as 1 or 0, which getBookmarks filters
        // on with deleted = 0.
        statement.bindLong(9, if (bookmark.deleted) 1L else 0L)
        statement.step()
      } finally {
        statement.close()
      }
    }
  }

  override suspend fun deleteBookmark(id: String) {
    performSuspending(__db, false, true, DatabaseQueryFunction(id, 1))
  }

  override suspend fun getBookmark(id: String): AudiobookBookmark? =
    performSuspending(__db, true, false, DatabaseQueryFunction(id, 2)) as AudiobookBookmark?

  override suspend fun getServerIdsWithPendingBookmarks(): List<String> =
    performSuspending(__db, true, false, MiscLambda(19)) as List<String>
}
