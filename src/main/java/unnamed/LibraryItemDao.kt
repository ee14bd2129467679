package unnamed

import androidx.room.Dao
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

/**
 * Library items (library_items). The generated implementation is LibraryItemRepository
 * (it writes out replaceLibraryItems as removeStaleItems); its callers hold it as ApiClient
 * (BookRepository), LibraryItemRepository (ReadAloudSyncer, AudiobookSync) and through
 * BookRepository.itemDao (LibraryViewModel2).
 */
@Dao
interface LibraryItemDao {
  /**
   * Every item of the current server (BookRepository.observeAllItems). No generated body was
   * found; the SQL is written from the call.
   */
  @Query("SELECT * FROM library_items WHERE serverId = :serverId ORDER BY title ASC")
  fun observeAllItems(serverId: String): Flow<List<LibraryItemEntity>>

  /** Every item of a library, sorted by title (BookRepository.getLibraryItems; case 8). */
  @Query("SELECT * FROM library_items WHERE libraryId = :libraryId ORDER BY title ASC")
  fun observeLibraryItems(libraryId: String): Flow<List<LibraryItemEntity>>

  /**
   * The same query as observeLibraryItems under its own generated body (case 10), which
   * LibraryViewModel2 calls inlined for progressItems.
   */
  @Query("SELECT * FROM library_items WHERE libraryId = :libraryId ORDER BY title ASC")
  fun observeItemsByTitle(libraryId: String): Flow<List<LibraryItemEntity>>

  /** Newest first, undated items last (LibraryViewModel2, inlined; case 3). */
  @Query("SELECT * FROM library_items WHERE libraryId = :libraryId ORDER BY addedAt IS NULL ASC, addedAt DESC")
  fun observeRecentlyAdded(libraryId: String): Flow<List<LibraryItemEntity>>

  /** Finished items, progress at 0.99 or above (LibraryViewModel2 readingItems, inlined; case 7). */
  @Query("SELECT * FROM library_items WHERE libraryId = :libraryId AND readingProgress >= 0.99 ORDER BY title ASC")
  fun observeFinished(libraryId: String): Flow<List<LibraryItemEntity>>

  /** Items in progress, recently opened first (LibraryViewModel2 libraryItems, inlined; case 9). */
  @Query("\n        SELECT * FROM library_items\n        WHERE libraryId = :libraryId\n          AND readingProgress > 0.0\n          AND readingProgress < 0.99\n        ORDER BY lastOpenedAt IS NULL ASC, lastOpenedAt DESC\n    ")
  fun observeInProgress(libraryId: String): Flow<List<LibraryItemEntity>>

  /**
   * Items of the library in no series and no collection of that library (LibraryViewModel2
   * allRows, inlined; case 12).
   */
  @Query("\n        SELECT * FROM library_items\n        WHERE libraryId = :libraryId\n        AND id NOT IN (\n            SELECT itemId FROM series_items\n            WHERE seriesId IN (SELECT id FROM series WHERE libraryId = :libraryId)\n        )\n        AND id NOT IN (\n            SELECT itemId FROM collection_items\n            WHERE collectionId IN (SELECT id FROM collections WHERE libraryId = :libraryId)\n        )\n        ORDER BY title ASC\n    ")
  fun observeUngrouped(libraryId: String): Flow<List<LibraryItemEntity>>

  /**
   * One item, or null (BookRepository.fetchItem, fetchItemForLibrary; ReadingDataQuery case 12,
   * which LibraryItemRepository runs as getItemsByLibrary).
   */
  @Query("SELECT * FROM library_items WHERE serverId = :serverId AND id = :itemId LIMIT 1")
  suspend fun getLibraryItem(serverId: String, itemId: String): LibraryItemEntity?

  /** The server that holds an item id, or null (LibraryQueryLambda case 2). */
  @Query("SELECT serverId FROM library_items WHERE id = :itemId LIMIT 1")
  suspend fun getServerIdForItem(itemId: String): String?

  /** Open times of the library's opened items (BookRepository, ReadAloudSyncer inlined; case 4). */
  @Query("SELECT id, lastOpenedAt FROM library_items WHERE libraryId = :libraryId AND lastOpenedAt IS NOT NULL")
  suspend fun getLastOpenedTimes(libraryId: String): List<LastOpenedRow>

  /** Progress of the library's started items (ReadAloudSyncer, inlined; case 6). */
  @Query("SELECT id, readingProgress FROM library_items WHERE libraryId = :libraryId AND readingProgress > 0.0")
  suspend fun getProgressRows(libraryId: String): List<ItemProgressRow>

  /**
   * Items of every server of one type, with their server (AudiobookSync.sync calls it as
   * clearLibrary; LibraryItemRepository as getItemsByServer; case 11).
   */
  @Query("SELECT li.id AS itemId, lib.serverId AS serverId, li.title, li.author, li.isbn, li.asin FROM library_items li JOIN libraries lib ON li.libraryId = lib.id JOIN servers s ON lib.serverId = s.id WHERE s.serverType = :serverType")
  suspend fun clearLibrary(serverType: String): List<SourceBook>

  /** Records when an item was opened (BookRepository.markItemOpened; PositionUpdater case 1). */
  @Query("UPDATE library_items SET lastOpenedAt = :lastOpenedAt WHERE serverId = :serverId AND id = :itemId")
  suspend fun updateLastOpenedAt(lastOpenedAt: Long, serverId: String, itemId: String)

  /**
   * Stores an item's reading progress (BookRepository.updateProgress). No generated body was
   * found; the SQL is written from the call.
   */
  @Query("UPDATE library_items SET readingProgress = :progress WHERE serverId = :serverId AND id = :itemId")
  suspend fun updateProgress(serverId: String, itemId: String, progress: Float)

  /**
   * Replaces the items of one library (BookRepository.syncItemsWithProgress; ReadAloudSyncer
   * through ReplaceItemsBlock, inside its own transaction). Each step runs in its own write
   * transaction (LibraryItemRepository.removeStaleItems): an empty list removes every item of the
   * library; otherwise the items not in the list are removed, new ones are added, and every listed
   * item gets its details rewritten while its stored readingProgress is kept.
   */
  suspend fun replaceLibraryItems(libraryId: String, items: List<LibraryItemEntity>)
}
