/*
 * Implements the DAO over a RoomDatabase. Each method gives Room a DatabaseQueryFunction or
 * SwitchLambda chosen by a case number. Observing queries become Flows tied to the tables they
 * read, and writes run as suspending database work. replaceCollections wraps the interface's
 * default body in withTransaction, so its four writes commit or roll back together.
 */
@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.room.RoomDatabase
import androidx.room.withTransaction
import androidx.room.coroutines.createFlow
import androidx.room.util.performSuspending
import kotlinx.coroutines.flow.Flow

/**
 * Room's implementation of CollectionDao: DatabaseQueryFunction cases 7 to 10. The generated
 * bodies of the inserts are SwitchLambda cases 5 and 6.
 */
class CollectionDao_Impl(private val __db: RoomDatabase) : CollectionDao {
  /** The database that runs the queries (LibraryViewModel2 observes its collections through it). */
  val database: RoomDatabase get() = __db

  @JvmField val insertAdapter = InsertAdapter(2)

  @JvmField val itemInsertAdapter = InsertAdapter(3)

  /**
   * The Flow re-runs case 10 only when the collections table changes; edits to collection_items do
   * not trigger it.
   */
  override fun observeCollections(libraryId: String): Flow<List<CollectionEntity>> =
    createFlow(__db, false, arrayOf("collections"), DatabaseQueryFunction(libraryId, 10)) as Flow<List<CollectionEntity>>

  /**
   * Both joined tables are listed, so a change to either one makes the Flow emit the items again.
   */
  override fun observeCollectionItems(collectionId: String): Flow<List<LibraryItemEntity>> =
    createFlow(__db, false, arrayOf("library_items", "collection_items"), DatabaseQueryFunction(collectionId, 7)) as Flow<List<LibraryItemEntity>>

  override suspend fun deleteCollectionsForLibrary(libraryId: String) {
    // Runs as a write (not read-only) inside a transaction.
    performSuspending(__db, false, true, DatabaseQueryFunction(libraryId, 8))
  }

  override suspend fun deleteCollectionItemsForLibrary(libraryId: String) {
    performSuspending(__db, false, true, DatabaseQueryFunction(libraryId, 9))
  }

  override suspend fun insertCollections(collections: List<CollectionEntity>) {
    performSuspending(__db, false, true, SwitchLambda(5, this, collections))
  }

  override suspend fun insertCollectionItems(items: List<BookMetaRow>) {
    performSuspending(__db, false, true, SwitchLambda(6, this, items))
  }

  override suspend fun replaceCollections(libraryId: String, collections: List<CollectionEntity>, items: List<BookMetaRow>) {
    // A failure in either insert rolls back both deletes, since the whole default body runs inside
    // this one transaction.
    __db.withTransaction { super.replaceCollections(libraryId, collections, items) }
  }
}
