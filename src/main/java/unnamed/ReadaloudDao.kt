package unnamed

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert
import kotlinx.coroutines.flow.Flow

/**
 * Links between Audiobookshelf items and Storyteller books (readaloud_links). The callers hold this
 * DAO under the type name LinkDao (AudiobookSync, BookSyncRepository, SearchResultsSource), and
 * two of them name the same lookup, write and delete differently, so those come in pairs here.
 */
@Dao
interface ReadaloudDao {
  /** Every link, read once (AudiobookSync.collectUnconfirmed). */
  @Query("SELECT * FROM readaloud_links")
  suspend fun getLinks(): List<BookLink>

  /** Every link, re-emitted when readaloud_links changes (BookSyncRepository.observeLinks). */
  @Query("SELECT * FROM readaloud_links")
  fun observe(): Flow<List<BookLink>>

  /**
   * The linked Audiobookshelf item ids, re-emitted when readaloud_links changes. The view models
   * (LibraryViewModel2, LibraryFacetViewModel) call it inlined, so the name is not theirs.
   */
  @Query("SELECT absLibraryItemId FROM readaloud_links")
  fun observeLinkedItemIds(): Flow<List<String>>

  /** The links of one Storyteller book, possibly several (AudiobookSync, SearchResultsSource). */
  @Query("SELECT * FROM readaloud_links WHERE storytellerServerId = :storytellerServerId AND storytellerBookId = :storytellerBookId")
  suspend fun getLinksForReading(storytellerServerId: String, storytellerBookId: String): List<BookLink>

  /** The link of one Audiobookshelf item, or null (AudiobookSync). */
  @Query("SELECT * FROM readaloud_links WHERE absServerId = :absServerId AND absLibraryItemId = :absLibraryItemId LIMIT 1")
  suspend fun findBookLink(absServerId: String, absLibraryItemId: String): BookLink?

  /** Same lookup as [findBookLink] (BookSyncRepository, SearchResultsSource). */
  @Query("SELECT * FROM readaloud_links WHERE absServerId = :absServerId AND absLibraryItemId = :absLibraryItemId LIMIT 1")
  suspend fun find(absServerId: String, absLibraryItemId: String): BookLink?

  /** Writes a link, replacing the one for the same Audiobookshelf item (AudiobookSync). */
  @Upsert
  suspend fun linkBook(link: BookLink)

  /** Same write as [linkBook] (BookSyncRepository.confirmLink). */
  @Upsert
  suspend fun upsert(link: BookLink)

  /** Removes the link of one Audiobookshelf item (AudiobookSync.collectUnconfirmed). */
  @Query("DELETE FROM readaloud_links WHERE absServerId = :absServerId AND absLibraryItemId = :absLibraryItemId")
  suspend fun deleteBookLink(absServerId: String, absLibraryItemId: String)

  /** Same delete as [deleteBookLink] (BookSyncRepository.refreshLink, AsyncContinuation). */
  @Query("DELETE FROM readaloud_links WHERE absServerId = :absServerId AND absLibraryItemId = :absLibraryItemId")
  suspend fun delete(absServerId: String, absLibraryItemId: String)

  /**
   * Removes every link of one Storyteller book. AsyncContinuation calls it inlined, so the name is
   * not the caller's.
   */
  @Query("DELETE FROM readaloud_links WHERE storytellerServerId = :storytellerServerId AND storytellerBookId = :storytellerBookId")
  suspend fun deleteByStoryteller(storytellerServerId: String, storytellerBookId: String)
}
