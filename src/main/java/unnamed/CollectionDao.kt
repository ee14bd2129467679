/*
 * A Room DAO for a library's collections and their items. The two queries return Flows that emit
 * again whenever their tables change. replaceCollections swaps a library's collection data in one
 * transaction, with the deletes in a fixed order. The inserts replace rows whose keys already
 * exist.
 */
package unnamed

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow

/**
 * Collections of each library and the items in them (collections, collection_items).
 */
@Dao
interface CollectionDao {
  /** The collections of a library, sorted by name (LibraryViewModel2 collections, inlined; case 10). */
  @Query("SELECT * FROM collections WHERE libraryId = :libraryId ORDER BY name ASC")
  fun observeCollections(libraryId: String): Flow<List<CollectionEntity>>

  /** A collection's items, sorted by title (BookRepository.getCollectionItems; case 7). */
  @Query("\n        SELECT li.* FROM library_items li\n        INNER JOIN collection_items ci ON li.serverId = ci.serverId AND li.id = ci.itemId\n        WHERE ci.collectionId = :collectionId\n        ORDER BY li.title ASC\n    ")
  fun observeCollectionItems(collectionId: String): Flow<List<LibraryItemEntity>>

  /** Removes the collection rows of a library (case 8). */
  @Query("DELETE FROM collections WHERE libraryId = :libraryId")
  suspend fun deleteCollectionsForLibrary(libraryId: String)

  /**
   * Removes the items of every collection of a library (case 9). It finds them through the
   * collection rows, so it has to run before deleteCollectionsForLibrary.
   */
  @Query("DELETE FROM collection_items WHERE collectionId IN (SELECT id FROM collections WHERE libraryId = :libraryId)")
  suspend fun deleteCollectionItemsForLibrary(libraryId: String)

  /**
   * REPLACE means a collection with an existing key overwrites the old row instead of failing the
   * insert.
   */
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  suspend fun insertCollections(collections: List<CollectionEntity>)

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  suspend fun insertCollectionItems(items: List<BookMetaRow>)

  /**
   * Replaces the collections of a library and their items (BookRepository.syncLibrary). The
   * collection items are deleted first, while the collection rows that find them still exist.
   * Rows built without their library (BookRepository's) are given libraryId.
   */
  @Transaction
  suspend fun replaceCollections(libraryId: String, collections: List<CollectionEntity>, items: List<BookMetaRow>) {
    // Order matters: if the collection rows went first, the subquery would find no ids and the old
    // items would remain.
    deleteCollectionItemsForLibrary(libraryId)
    deleteCollectionsForLibrary(libraryId)
    // Only rows with an empty libraryId are rebuilt with the argument. A row that already names
    // another library keeps it, even though that library's rows were not deleted.
    insertCollections(collections.map { if (it.libraryId.isEmpty()) CollectionEntity(it.bookCount, it.id, libraryId, it.name) else it })
    insertCollectionItems(items)
  }
}
