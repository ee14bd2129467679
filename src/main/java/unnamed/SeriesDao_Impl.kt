/*
 * Implements the DAO by passing each call to Room's helpers along with a query lambda chosen by a
 * case number. Observing reads go to createFlow, one-shot reads and writes go to
 * performSuspending, and the replace goes to LoaderPipeline inside withTransaction. The class
 * itself holds only the database and two insert adapters.
 */
@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.room.RoomDatabase
import androidx.room.withTransaction
import androidx.room.coroutines.createFlow
import androidx.room.util.performSuspending
import kotlinx.coroutines.flow.Flow

/**
 * Room's implementation of SeriesDao: LibraryQueryLambda cases 18 to 22 and ReadingDataQuery's
 * series lookup. The generated bodies of the inserts are SwitchLambda cases 10 and 17; the replace is
 * LoaderPipeline.
 */
class SeriesDao_Impl(private val __db: RoomDatabase) : SeriesDao {
  /** The database that runs the queries (LibraryViewModel2 observes its series through it). */
  val database: RoomDatabase get() = __db

  @JvmField val insertAdapter = InsertAdapter(7)

  @JvmField val itemInsertAdapter = InsertAdapter(8)

  /**
   * Only "series" is listed, so this Flow re-queries when that table changes and not when items or
   * progress change.
   */
  override fun observeSeries(libraryId: String): Flow<List<SeriesEntity>> =
    createFlow(__db, false, arrayOf("series"), LibraryQueryLambda(libraryId, 20)) as Flow<List<SeriesEntity>>

  /**
   * Watching both tables means a progress change in library_items re-emits the items, not only
   * edits to the series links.
   */
  override fun observeSeriesItems(seriesId: String): Flow<List<LibraryItemEntity>> =
    createFlow(__db, false, arrayOf("library_items", "series_items"), LibraryQueryLambda(seriesId, 19)) as Flow<List<LibraryItemEntity>>

  override fun observeNextInSeries(libraryId: String): Flow<List<LibraryItemEntity>> =
    createFlow(__db, false, arrayOf("library_items", "series_items"), LibraryQueryLambda(libraryId, 18)) as Flow<List<LibraryItemEntity>>

  /**
   * Runs read-only and outside a transaction, unlike the deletes and inserts, which pass read-only
   * false and transaction true.
   */
  override suspend fun getSeriesIdForItem(serverId: String, itemId: String): String? =
    performSuspending(__db, true, false, ReadingDataQuery(serverId, 25, itemId)) as String?

  override suspend fun deleteSeriesForLibrary(libraryId: String) {
    performSuspending(__db, false, true, LibraryQueryLambda(libraryId, 21))
  }

  override suspend fun deleteSeriesItemsForLibrary(libraryId: String) {
    performSuspending(__db, false, true, LibraryQueryLambda(libraryId, 22))
  }

  override suspend fun insertSeries(series: List<SeriesEntity>) {
    performSuspending(__db, false, true, SwitchLambda(10, this, series))
  }

  override suspend fun insertSeriesItems(items: List<SeriesItemEntity>) {
    performSuspending(__db, false, true, SwitchLambda(17, this, items))
  }

  /** The replace as Room's implementation of a @Transaction method runs it: the four steps of LoaderPipeline in one write transaction. */
  override suspend fun replaceEpisodes(libraryId: String, series: List<SeriesEntity>, items: List<SeriesItemEntity>) {
    // Both lists are copied into new ArrayLists before LoaderPipeline gets them. withTransaction
    // commits the four steps together, or rolls them all back when one throws.
    __db.withTransaction { LoaderPipeline(__db).runPipeline(libraryId, ArrayList<Any>(series), ArrayList<Any>(items)) }
  }
}
