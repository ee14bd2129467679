/*
 * Implements each ReadaloudDao call by handing Room a numbered block. Lookups and deletes pass
 * their two keys to ReadingDataQuery, around a case number. Upserts pass this DAO and the link to
 * LambdaSwitch. The two observing reads go through createFlow on readaloud_links.
 */
@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.performSuspending
import kotlinx.coroutines.flow.Flow

/**
 * Room's implementation of ReadaloudDao: ReadingDataQuery cases, and LambdaDispatcher cases 3 to 5
 * for the reads over the whole table, the writes in LambdaSwitch cases 5 and 12.
 */
class ReadaloudDao_Impl(@JvmField val __db: RoomDatabase) : ReadaloudDao {
  @JvmField val insertAdapter = InsertAdapter(4)

  /**
   * The true, false pair asks for a read-only connection with no transaction around the block.
   */
  override suspend fun getLinks(): List<BookLink> =
    performSuspending(__db, true, false, LambdaDispatcher(3)) as List<BookLink>

  /**
   * createFlow runs block 5 again and emits anew each time Room marks readaloud_links changed;
   * false keeps it outside a transaction.
   */
  override fun observe(): Flow<List<BookLink>> =
    createFlow(__db, false, arrayOf("readaloud_links"), LambdaDispatcher(5)) as Flow<List<BookLink>>

  override fun observeLinkedItemIds(): Flow<List<String>> =
    createFlow(__db, false, arrayOf("readaloud_links"), LambdaDispatcher(4)) as Flow<List<String>>

  override suspend fun getLinksForReading(storytellerServerId: String, storytellerBookId: String): List<BookLink> =
    performSuspending(__db, true, false, ReadingDataQuery(storytellerServerId, 20, storytellerBookId)) as List<BookLink>

  /**
   * find below sends the same keys and case 19, so both lookups give the same row or null.
   */
  override suspend fun findBookLink(absServerId: String, absLibraryItemId: String): BookLink? =
    performSuspending(__db, true, false, ReadingDataQuery(absServerId, 19, absLibraryItemId)) as BookLink?

  override suspend fun find(absServerId: String, absLibraryItemId: String): BookLink? =
    performSuspending(__db, true, false, ReadingDataQuery(absServerId, 19, absLibraryItemId)) as BookLink?

  override suspend fun linkBook(link: BookLink) {
    // The false, true pair asks for a writable connection and wraps the block in a transaction, so
    // a write that throws is rolled back.
    performSuspending(__db, false, true, LambdaSwitch(5, this, link))
  }

  override suspend fun upsert(link: BookLink) {
    performSuspending(__db, false, true, LambdaSwitch(12, this, link))
  }

  override suspend fun deleteBookLink(absServerId: String, absLibraryItemId: String) {
    performSuspending(__db, false, true, ReadingDataQuery(absServerId, 21, absLibraryItemId))
  }

  override suspend fun delete(absServerId: String, absLibraryItemId: String) {
    performSuspending(__db, false, true, ReadingDataQuery(absServerId, 21, absLibraryItemId))
  }

  override suspend fun deleteByStoryteller(storytellerServerId: String, storytellerBookId: String) {
    performSuspending(__db, false, true, ReadingDataQuery(storytellerServerId, 18, storytellerBookId))
  }
}
