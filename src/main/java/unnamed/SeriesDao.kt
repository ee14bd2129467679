/*
 * Reads and rewrites a library's series through Room. Three queries return Flows that re-emit as
 * their tables change, one suspend lookup finds an item's series, and the deletes and inserts
 * serve the full replace. Series reach library items through series_items, and every join here
 * matches both serverId and itemId. The replace has to delete items before series, because the
 * item delete finds its rows through the series table.
 */
package unnamed

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow

/**
 * Series of each library and the items in them (series, series_items).
 */
@Dao
interface SeriesDao {
  /** The series of a library, sorted by name (LibraryViewModel2 seriesItems, inlined; case 20). */
  @Query("SELECT * FROM series WHERE libraryId = :libraryId ORDER BY name ASC")
  fun observeSeries(libraryId: String): Flow<List<SeriesEntity>>

  /** A series' items in reading order (BookRepository.getSeriesItems; case 19). */
  @Query("\n        SELECT li.* FROM library_items li\n        INNER JOIN series_items si ON li.serverId = si.serverId AND li.id = si.itemId\n        WHERE si.seriesId = :seriesId\n        ORDER BY si.sequenceOrder ASC\n    ")
  fun observeSeriesItems(seriesId: String): Flow<List<LibraryItemEntity>>

  /**
   * The next unfinished book of each series the library has started and not left half-read
   * (LibraryViewModel2 seriesProgressItems, inlined; case 18).
   */
  @Query("\n        SELECT li.* FROM library_items li\n        WHERE li.libraryId = :libraryId\n          AND li.readingProgress < 0.99\n          AND EXISTS (\n              SELECT 1 FROM series_items si\n              WHERE si.serverId = li.serverId\n                AND si.itemId = li.id\n                AND si.seriesId IN (\n                    SELECT DISTINCT si2.seriesId\n                    FROM series_items si2\n                    INNER JOIN library_items li2 ON li2.serverId = si2.serverId AND li2.id = si2.itemId\n                    WHERE li2.libraryId = :libraryId AND li2.readingProgress >= 0.99\n                )\n                AND si.seriesId NOT IN (\n                    SELECT DISTINCT si5.seriesId\n                    FROM series_items si5\n                    INNER JOIN library_items li5 ON li5.serverId = si5.serverId AND li5.id = si5.itemId\n                    WHERE li5.libraryId = :libraryId\n                      AND li5.readingProgress >= 0.05\n                      AND li5.readingProgress < 0.99\n                )\n                AND si.sequenceOrder = (\n                    SELECT MIN(si3.sequenceOrder)\n                    FROM series_items si3\n                    INNER JOIN library_items li3 ON li3.serverId = si3.serverId AND li3.id = si3.itemId\n                    WHERE si3.seriesId = si.seriesId\n                      AND li3.libraryId = :libraryId\n                      AND li3.readingProgress < 0.99\n                )\n          )\n        ORDER BY COALESCE(\n            (\n                SELECT MAX(li4.lastOpenedAt)\n                FROM series_items si4\n                INNER JOIN library_items li4 ON li4.serverId = si4.serverId AND li4.id = si4.itemId\n                WHERE si4.seriesId IN (\n                    SELECT si_self.seriesId FROM series_items si_self\n                    WHERE si_self.serverId = li.serverId AND si_self.itemId = li.id\n                )\n                  AND li4.libraryId = :libraryId\n                  AND li4.readingProgress >= 0.99\n            ), 0\n        ) DESC\n    ")
  /**
   * Progress of 0.99 or more counts as finished, and progress from 0.05 up to 0.99 counts as
   * started, so a book at 0.02 is neither. An item is returned when it is unfinished, one of its
   * series has a finished book in this library and no started one, and it holds that series'
   * lowest sequenceOrder among unfinished books. Example: books 1, 2 and 3 at 1.0, 0.0 and 0.0
   * yield book 2. If book 3 were at 0.3, that series would yield nothing. EXISTS keeps each item
   * to one row, and equal lowest orders return both items.
   */
  fun observeNextInSeries(libraryId: String): Flow<List<LibraryItemEntity>>

  /**
   * The series of one item, or null (BookImportCoroutine, inlined as ItemPathTask(libraryId, 25,
   * id); ReadingDataQuery default case).
   */
  @Query("SELECT seriesId FROM series_items WHERE serverId = :serverId AND itemId = :itemId LIMIT 1")
  suspend fun getSeriesIdForItem(serverId: String, itemId: String): String?

  /** Removes the series rows of a library (case 21). */
  @Query("DELETE FROM series WHERE libraryId = :libraryId")
  suspend fun deleteSeriesForLibrary(libraryId: String)

  /**
   * Removes the items of every series of a library (case 22). It finds them through the series
   * rows, so it has to run before deleteSeriesForLibrary.
   */
  @Query("DELETE FROM series_items WHERE seriesId IN (SELECT id FROM series WHERE libraryId = :libraryId)")
  suspend fun deleteSeriesItemsForLibrary(libraryId: String)

  /**
   * With REPLACE, a row whose key is already stored gives way to the new one, so rewriting a
   * series updates it instead of failing.
   */
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  suspend fun insertSeries(series: List<SeriesEntity>)

  /**
   * The same REPLACE rule applies to series items: a stored key is overwritten rather than raising
   * a conflict.
   */
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  suspend fun insertSeriesItems(items: List<SeriesItemEntity>)

  /**
   * Replaces the series of a library and their items (BookRepository.syncEpisodes). The series
   * items are deleted first, while the series rows that find them still exist.
   */
  @Transaction
  suspend fun replaceEpisodes(libraryId: String, series: List<SeriesEntity>, items: List<SeriesItemEntity>) {
    // Room runs these four calls in one transaction, so a failure at any step rolls back and
    // leaves the library's previous series in place.
    deleteSeriesItemsForLibrary(libraryId)
    deleteSeriesForLibrary(libraryId)
    // With empty lists, the library ends with no series and no series items, since both deletes
    // have already run.
    insertSeries(series)
    insertSeriesItems(items)
  }
}
