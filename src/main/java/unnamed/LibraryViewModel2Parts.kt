package unnamed

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.sqlite.SQLiteConnection
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import unnamed.ItemsApi as LibraryRepository
import unnamed.rows.LibraryItemEntity

/*
 * LibraryViewModel2's parts that no file holds, written from it: its queries run the DAOs' own
 * generated query bodies (LibraryQueryLambda, DatabaseQueryFunction, LambdaDispatcher) through
 * Room's createFlow; the lists pass through the search query and the downloaded-only filter
 * (filterEnabled: the downloads' switch, while no search runs); its launches load the library's
 * name, sync the library and its To Read playlist. The filter and the launches' bodies are
 * readings of the names and of LibraryViewModel's parts, which do the same for one collection.
 */

/** Room's createFlow of a query body, as LibraryViewModel2 calls it. */
@Suppress("UNCHECKED_CAST")
object DbFlows {
    /** A query of the library's rows (LibraryQueryLambda, DatabaseQueryFunction). */
    fun observe(database: RoomDatabase, tables: Array<String>, query: Function1<*, *>): Flow<List<Any?>> =
        createFlow(database, false, tables, query as (SQLiteConnection) -> Any?) as Flow<List<Any?>>

    /** The ids that a LambdaDispatcher query lists (the books with a readaloud link). */
    fun observe(database: RoomDatabase, tables: Array<String>, query: LambdaDispatcher): Flow<List<String>> =
        RoomObserve.observe(database, tables, query)
}

/**
 * These casts throw ClassCastException unless the DAO is Room's generated implementation (for
 * LibraryItemDao, a LibraryItemRepository).
 */
val SeriesDao.database: RoomDatabase get() = (this as SeriesDao_Impl).database
val CollectionDao.database: RoomDatabase get() = (this as CollectionDao_Impl).database
val LibraryItemDao.database: RoomDatabase get() = (this as LibraryItemRepository).database

/** The readaloud link store of the library screen (its DAO's database runs the link ids query). */
val SearchResultsSource.store: ReadaloudDao get() = source

/** The rows of a query as the screen lists them (kind 4 series, 0 collections): the entities themselves. */
class ItemMapperFlow(source: Flow<List<Any?>>, repository: BookRepository, kind: Int) : Flow<List<Any>> by source.map({ rows -> rows.filterNotNull() })

/** The library items of a query as the screens show them (BookRepository's mapping). */
@Suppress("UNCHECKED_CAST")
fun BookRepository.attachDetails(rows: Flow<List<Any?>>): Flow<List<ValueHolder>> = (rows as Flow<List<LibraryItemEntity>>).BookDao()

/** kotlinx's distinctUntilChanged. */
fun <T> distinctValues(flow: Flow<T>): Flow<T> = flow.distinctUntilChanged()

/** The ids of the collections (kind 1). */
@JvmName("collectionIds")
fun libraryMapped(source: Flow<List<Any>>, kind: Int): Flow<List<String>> =
    source.map { rows -> rows.map { (it as CollectionEntity).id } }

/** Whether the library is still being fetched (kind 2): its row is not stored yet. */
@JvmName("libraryLoading")
fun libraryMapped(source: Flow<List<LibraryEntity>>, kind: Int): Flow<Boolean> = source.map { it.isEmpty() }

/** The lists matched against the search query, and whether the downloaded-only filter is on. */
data class MatchedItems(val items: List<Any>, val filter: Boolean)

/** Keeps the series (kind 1) or collections (kind 0) whose name holds the query. */
fun SearchMatcher(arity: Int, completion: Continuation<*>?, kind: Int): suspend (List<Any>, String, Boolean) -> MatchedItems =
    { rows, query, filter ->
        val matched = if (query.isBlank()) rows else rows.filter {
            // Kind 1 reads the rows as series; any other kind casts them to CollectionEntity, so
            // rows of the wrong type throw.
            val name = if (kind == 1) (it as SeriesEntity).name else (it as CollectionEntity).name
            // The query is tested with isBlank first and trimmed only here, so "  " keeps every
            // row and " dune " matches "Dune Messiah".
            name.contains(query.trim(), ignoreCase = true)
        }
        MatchedItems(matched, filter)
    }

/** The downloaded-only switch merged with the search flag (kind 4): on while no search runs. */
fun FlagMerger(arity: Int, completion: Continuation<*>?, kind: Int): suspend (Boolean, Boolean) -> Boolean =
    { downloadedOnly, searching -> downloadedOnly && !searching }

/** A later stage of LibraryViewModel2's flows, by kind. */
class LibraryTransform(val kind: Int, completion: Continuation<*>?, val viewModel: LibraryViewModel2)

/**
 * This is asked again on every filter pass, with both the server id and the item id; nothing is
 * cached.
 */
private fun LibraryViewModel2.onDevice(book: ValueHolder): Boolean = repository.isOnDevice(book.serverId, book.id)

/** The first four books of each collection, whose covers its tile shows (kind 0). */
@OptIn(ExperimentalCoroutinesApi::class)
@JvmName("collectionCovers")
fun switchLatest(ids: Flow<List<String>>, transform: LibraryTransform): Flow<Map<Any?, Any?>> = ids.flatMapLatest { list ->
    if (list.isEmpty()) flowOf(emptyMap())
    else combine(list.map { transform.viewModel.arguments.getCollectionItems(it) }) { items ->
        list.indices.associate<Int, Any?, Any?> { list[it] to items[it].take(4) }
    }
}

/**
 * The matched series (kind 1) or collections (kind 2); with the filter on, only those holding a
 * book that is on the device.
 */
@OptIn(ExperimentalCoroutinesApi::class)
@JvmName("filteredGroups")
fun switchLatest(matched: Flow<MatchedItems>, transform: LibraryTransform): Flow<List<Any>> = matched.flatMapLatest { (rows, filter) ->
    val model = transform.viewModel
    // An empty list is answered directly because combine of no flows completes without emitting,
    // which would leave the screen waiting.
    if (!filter || rows.isEmpty()) flowOf(rows)
    else combine(rows.map {
        // Each row gets its own item flow, and a newer match list cancels the lookups of the
        // previous one (flatMapLatest).
        if (transform.kind == 1) model.arguments.getSeriesItems((it as SeriesEntity).id)
        else model.arguments.getCollectionItems((it as CollectionEntity).id)
    }) { items -> rows.filterIndexed { i, _ -> items[i].any { book -> model.onDevice(book) } } }
}

/** A list's filter (kinds 0 to 4): with the filter on, only the books on the device. */
class LibraryItemFilter(val kind: Int, completion: Continuation<*>?, val viewModel: LibraryViewModel2)

/** kotlinx's combine of two flows through the flag merger. */
fun PairFlow(first: Flow<Boolean>, second: Flow<Boolean>, merge: suspend (Boolean, Boolean) -> Boolean, mode: Int): Flow<Boolean> =
    combine(first, second, merge)

/** kotlinx's combine of a list with the filter flag through a list's filter. */
fun PairFlow(items: Flow<List<Any>>, flag: Flow<Boolean>, filter: LibraryItemFilter, mode: Int): Flow<List<Any>> =
    combine(items, flag) { rows, on -> if (on) rows.filter { filter.viewModel.onDevice(it as ValueHolder) } else rows }

/** The ids of the books of this library's To Read playlist (kind 11). */
fun DerivedFlow(kind: Int, entries: Flow<Map<String, PlaylistState>>, libraryId: String): Flow<Set<String>> =
    entries.map { it[libraryId]?.itemIds ?: emptySet() }

/** kotlinx's combine of several flows through a combiner of their values (kind 5). */
fun DerivedFlow(kind: Int, flows: Array<Flow<*>>, combiner: suspend (Array<Any?>) -> List<Any>): Flow<List<Any>> =
    combine(flows.toList()) { values -> combiner(values) }

/**
 * The All list: the library's books in no series or collection, matched against the query's title
 * or author, with the filter on only those on the device.
 */
fun EntryCombiner(viewModel: LibraryViewModel2, completion: Continuation<*>?): suspend (Array<Any?>) -> List<Any> = { values ->
    val rows = values[0] as List<*>
    val query = (values[2] as String).trim()
    val filter = values[3] as Boolean
    rows.map { it as ValueHolder }.filter { book ->
        (query.isEmpty() || book.title.contains(query, true) || (book.author ?: "").contains(query, true)) &&
            (!filter || viewModel.onDevice(book))
    }
}

/** The To Read list: the library's books in the playlist, with the filter on only those on the device. */
fun PlaylistFilter(viewModel: LibraryViewModel2, completion: Continuation<*>?, kind: Int): suspend (Set<String>, List<Any>, Boolean) -> List<Any> =
    { ids, rows, filter -> rows.filter { (it as ValueHolder).id in ids && (!filter || viewModel.onDevice(it)) } }

/** The screen's zoom of the library grid, shared by the library screens (1.0 until set). */
class SharedScope {
    /**
     * The zoom starts unscaled at 1.0; the state flow drops a set of an equal value, so collectors
     * see only real changes.
     */
    val scale = MutableStateFlow(1.0F)
}

/** The library screen's way to the search screen; LibraryViewModel2 only keeps it. */
class SearchNavigator

/** Loads the library's name into the header (kind 28 of the screens' launches). */
fun ScreenTask(kind: Int, completion: Continuation<*>?, viewModel: LibraryViewModel2): suspend CoroutineScope.() -> Unit = {
    val library = viewModel.arguments.observeLibrary(viewModel.libraryId).first { it.isNotEmpty() }.first()
    viewModel.headerState.value = library.name
}

/**
 * The library's launches: 1 syncs the library when the screen opens, 2 the library's To Read
 * playlist, 3 (refresh) syncs it again.
 */
fun LibraryTask(kind: Int, completion: Continuation<*>?, viewModel: LibraryViewModel2): suspend CoroutineScope.() -> Unit = {
    when (kind) {
        // Only kind 2 syncs the playlist alone; every other kind, 1 and 3 included, runs the full
        // library sync.
        2 -> viewModel.syncer.syncToRead(viewModel.libraryId)
        else -> {
            // The three syncs run one after another in this order; an exception in one skips the
            // rest and leaves isFirstLoad true.
            viewModel.arguments.syncItemsWithProgress(viewModel.libraryId)
            viewModel.arguments.syncLibrary(viewModel.libraryId)
            viewModel.arguments.syncEpisodes(viewModel.libraryId)
            // This is cleared only after all three syncs have returned, so the first-load state
            // lasts through the whole sync.
            viewModel.isFirstLoad.value = false
        }
    }
}
