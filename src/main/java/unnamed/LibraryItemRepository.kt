/*
 * Implements LibraryItemDao over a Room database. One-shot reads and writes run through
 * performSuspending, while the observe methods return flows from createFlow that re-query whenever
 * a listed table changes. Most query bodies are case-numbered lambda objects, and observeAllItems
 * and updateProgress spell out their SQL inline. The file-level suppression covers the unchecked
 * casts of the untyped results that those lambda objects return.
 */
@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow

/**
 * dispatcher is the RoomDatabase that every query and flow in this class runs against.
 */
class LibraryItemRepository(
    @JvmField val dispatcher: RoomDatabase
) : LibraryItemDao {
    @JvmField val insertAdapter = InsertAdapter(10)

    /** The same adapter under the name of the insert's body (DispatchLambda2 case 7). */
    @JvmField val cache = insertAdapter

    /** An item's reading progress written back (DispatchLambda2 case 8's update). */
    @JvmField val itemQueries = StatementSpec("UPDATE library_items SET readingProgress = ? WHERE serverId = ? AND id = ?")
    /**
     * Used by removeStaleItems to write one LibraryItemRecord per item.
     */
    @JvmField val itemAdapter = LibraryItemAdapter()

    /**
     * Runs as a read-only call outside a transaction, and the lambda's untyped result is cast to a
     * nullable entity.
     */
    override suspend fun getLibraryItem(serverId: String, libraryId: String): LibraryItemEntity? =
        performSuspending(dispatcher, true, false, ReadingDataQuery(serverId, 12, libraryId)) as LibraryItemEntity?

    override suspend fun clearLibrary(serverId: String): List<SourceBook> =
        performSuspending(dispatcher, true, false, LibraryQueryLambda(serverId, 11)) as List<SourceBook>

    /**
     * Delegates to the companion function, which runs several separate transactions rather than
     * one.
     */
    override suspend fun replaceLibraryItems(libraryId: String, items: List<LibraryItemEntity>) =
        removeStaleItems(this, libraryId, items)

    /**
     * Rows are mapped by column position, so the entity's constructor arguments must follow the
     * table's column order under SELECT *; the flow re-runs on any change to library_items.
     */
    override fun observeAllItems(serverId: String): Flow<List<LibraryItemEntity>> =
        createFlow(dispatcher, false, arrayOf("library_items")) { _connection ->
            val _stmt = _connection.prepare("SELECT * FROM library_items WHERE serverId = ? ORDER BY title ASC")
            // The finally block closes the statement whether the loop finishes or throws.
            try {
                _stmt.bindText(1, serverId)
                val _result = mutableListOf<LibraryItemEntity>()
                // step returns true while a row is available, so a server with no items yields an
                // empty list rather than null.
                while (_stmt.step()) {
                    // Column 6 is narrowed from double to float, column 9 holds an integer read as
                    // a boolean (any non-zero value is true), and columns 17 and 18 are nullable
                    // longs.
                    _result.add(
                        LibraryItemEntity(
                            _stmt.getText(0), _stmt.getText(1), _stmt.getText(2), _stmt.getText(3), _stmt.getText(4),
                            nullableText(_stmt, 5), _stmt.getDouble(6).toFloat(), nullableText(_stmt, 7), _stmt.getText(8),
                            _stmt.getLong(9) != 0L, _stmt.getDouble(10), nullableText(_stmt, 11), nullableText(_stmt, 12),
                            nullableText(_stmt, 13), _stmt.getText(14), nullableText(_stmt, 15), nullableText(_stmt, 16),
                            if (_stmt.isNull(17)) null else _stmt.getLong(17), if (_stmt.isNull(18)) null else _stmt.getLong(18),
                            nullableText(_stmt, 19), nullableText(_stmt, 20),
                        ),
                    )
                }
                _result
            } finally {
                _stmt.close()
            }
        }

    override fun observeLibraryItems(libraryId: String): Flow<List<LibraryItemEntity>> = observeItems(libraryId, 8)

    override fun observeItemsByTitle(libraryId: String): Flow<List<LibraryItemEntity>> = observeItems(libraryId, 10)

    override fun observeRecentlyAdded(libraryId: String): Flow<List<LibraryItemEntity>> = observeItems(libraryId, 3)

    override fun observeFinished(libraryId: String): Flow<List<LibraryItemEntity>> = observeItems(libraryId, 7)

    override fun observeInProgress(libraryId: String): Flow<List<LibraryItemEntity>> = observeItems(libraryId, 9)

    /**
     * Re-queries when any of the five tables changes, not only library_items.
     */
    override fun observeUngrouped(libraryId: String): Flow<List<LibraryItemEntity>> =
        createFlow(dispatcher, false, arrayOf("library_items", "series_items", "series", "collection_items", "collections"), LibraryQueryLambda(libraryId, 12)) as Flow<List<LibraryItemEntity>>

    /**
     * The case number selects the query inside LibraryQueryLambda; in this class cases 2 through
     * 12 each appear exactly once. These flows watch only library_items.
     */
    private fun observeItems(libraryId: String, case: Int): Flow<List<LibraryItemEntity>> =
        createFlow(dispatcher, false, arrayOf("library_items"), LibraryQueryLambda(libraryId, case)) as Flow<List<LibraryItemEntity>>

    override suspend fun getServerIdForItem(itemId: String): String? =
        performSuspending(dispatcher, true, false, LibraryQueryLambda(itemId, 2)) as String?

    override suspend fun getLastOpenedTimes(libraryId: String): List<LastOpenedRow> =
        performSuspending(dispatcher, true, false, LibraryQueryLambda(libraryId, 4)) as List<LastOpenedRow>

    /**
     * Read-only and outside a transaction, like the other one-shot reads here.
     */
    override suspend fun getProgressRows(libraryId: String): List<ItemProgressRow> =
        performSuspending(dispatcher, true, false, LibraryQueryLambda(libraryId, 6)) as List<ItemProgressRow>

    /**
     * A write run inside a transaction, with the timestamp and both ids carried by the updater
     * object.
     */
    override suspend fun updateLastOpenedAt(lastOpenedAt: Long, serverId: String, itemId: String) {
        performSuspending(dispatcher, false, true, PositionUpdater(1, lastOpenedAt, serverId, itemId))
    }

    /**
     * This SQL has the same text as itemQueries. An id that matches no row updates nothing and
     * raises no error.
     */
    override suspend fun updateProgress(serverId: String, itemId: String, progress: Float) {
        performSuspending(dispatcher, false, true) { _connection ->
            val _stmt = _connection.prepare("UPDATE library_items SET readingProgress = ? WHERE serverId = ? AND id = ?")
            try {
                // Bind indices start at 1, while the column getters in observeAllItems start at 0.
                _stmt.bindDouble(1, progress.toDouble())
                _stmt.bindText(2, serverId)
                _stmt.bindText(3, itemId)
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    companion object {

        // Removes the stored items that are not in the list (all of them when the list is empty),
        // then stores the list and one LibraryItemRecord per item, each step in its own transaction.
        // The generated bodies of the two writes are DispatchLambda2 cases 7 and 8, which wait in
        // src/pending (see README); the lambdas below are those bodies.
        @JvmStatic
        suspend fun removeStaleItems(
            repository: LibraryItemRepository,
            libraryId: String,
            validItems: List<LibraryItemEntity>
        ) {
            // An empty list means nothing is valid, so everything stored for the library is removed
            // and nothing is written.
            if (validItems.isEmpty()) {
                performSuspending(repository.dispatcher, false, true, LibraryQueryLambda(libraryId, 5))
                return
            }

            // Takes the server from the first item only, so every item in the list is assumed to
            // share that server id.
            val serverId = validItems.first().serverId
            val validItemIds = validItems.map { it.id }
            // Builds one placeholder per id with commas between them, so three ids end the query
            // in NOT IN (?,?,?).
            val query = buildString {
                append("DELETE FROM library_items WHERE serverId = ? AND libraryId = ? AND id NOT IN (")
                for (idx in validItemIds.indices) {
                    append("?")
                    if (idx < validItemIds.size - 1) append(",")
                }
                append(")")
            }
            performSuspending(
                repository.dispatcher, false, true,
                StaleItemsDeleteStatement(query, libraryId, serverId, validItemIds, 6)
            )

            // The whole list goes to the insert adapter in a single call.
            performSuspending(repository.dispatcher, false, true) { repository.insertAdapter.insert(it, validItems) }

            // Each record is written in its own call, so a list of 50 items adds 50 write
            // transactions after the insert.
            for (item in validItems) {
                // Copies twenty of the entity's properties by position, so the argument order must
                // match LibraryItemRecord's constructor.
                val record = LibraryItemRecord(item.libraryId, item.id, item.serverId, item.title, item.author, item.coverUrl, item.ebookFileIno, item.ebookFormat, item.hasAudio, item.audioDurationSec, item.description, item.seriesName, item.publishedYear, item.genres, item.publisher, item.language, item.lastOpenedAt, item.addedAt, item.isbn, item.asin)
                performSuspending(repository.dispatcher, false, true) { repository.itemAdapter.handle(it, record) }
            }
        }

    }
}

/**
 * Checks isNull first, so a NULL column becomes a Kotlin null instead of being read as text.
 */
private fun nullableText(statement: SQLiteStatement, index: Int): String? =
    if (statement.isNull(index)) null else statement.getText(index)
