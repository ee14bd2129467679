/*
 * Keeps local book, library, series and collection rows in step with the signed-in server and
 * exposes them as flows of BookItem values. Every observe and get method follows the session's
 * server id and emits an empty list while no session exists, so signed-out callers see nothing.
 * Every sync method needs both a session and a token, runs its remote calls on Dispatchers.IO,
 * maps the reply into row objects and hands them to a DAO replace call, returning NotSignedIn,
 * Error or Success. Rows read back from the DAOs become BookItem values through the private toItem
 * mapping at the bottom.
 */
package unnamed

import kotlin.math.max
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import unnamed.AudiobookSync as SyncWorker
import unnamed.CollectionsSuccess as LibrarySyncSuccess
import unnamed.LibrariesFailed as BooksFailure
import unnamed.LibrariesLoaded as BooksResult
import unnamed.LibraryDao as LocalBookDao
import unnamed.LibraryEntity as BookEntity
import unnamed.LibraryItemDao as ApiClient
import unnamed.LibrarySyncResult as SyncResult
import unnamed.ItemsSuccess as ItemsResult
import unnamed.NetworkLibraryItem as RemoteLibraryItem
import unnamed.ProgressFailed as ProgressFailure
import unnamed.ProgressLoaded as ItemsByIdResult
import unnamed.ReadAloudSyncer as CleanupJob
import unnamed.SeriesFailure as EpisodesFailure
import unnamed.SeriesSuccess as EpisodesResult
import unnamed.ServerFailure as LibrarySyncFailure
import unnamed.ValueHolder as BookItem
import unnamed.rows.BookItem
import unnamed.rows.BookMetaRow
import unnamed.rows.LibraryItemEntity
import unnamed.rows.SeriesRow

/**
 * Holds no mutable state of its own; the session from itemsApi decides which server every read and
 * write targets, and tokenProvider supplies the token for that server id.
 */
class BookRepository(
    private val database: Database,
    private val bookDao: LocalBookDao,
    private val libraryDao: ApiClient,
    val seriesDao: SeriesDao,
    val collectionDao: CollectionDao,
    private val itemsApi: ItemsApi,
    private val tokenProvider: TokenProvider,
    private val syncManager: SyncManager,
    private val syncWorker: SyncWorker,
    private val cleanupJob: CleanupJob,
) {

    /** The library items DAO under the name LibraryViewModel2 reads it by. */
    val itemDao: ApiClient get() = libraryDao

    /** The library's row (libraries) on the current server, as LibraryViewModel2 follows it; empty until it is stored. */
    @OptIn(ExperimentalCoroutinesApi::class)
    fun observeLibrary(libraryId: String): Flow<List<BookEntity>> =
        itemsApi.observeSession()
            .map { it?.serverId }
            .distinctUntilChanged()
            .flatMapLatest { serverId ->
                if (serverId == null) flowOf(emptyList())
                else bookDao.observeLibraries(serverId).map { rows -> rows.filter { it.id == libraryId } }
            }

    /**
     * Follows the same server switch as observeLibrary, and the rows also pass through BookDao, so
     * the list is emptied when the session ends; flatMapLatest drops the previous server's DAO
     * flow as soon as the server id changes.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    fun observeAllItems(): Flow<List<BookItem>> =
        itemsApi.observeSession()
            .map { it?.serverId }
            .distinctUntilChanged()
            .flatMapLatest { serverId ->
                if (serverId == null) flowOf(emptyList())
                else libraryDao.observeAllItems(serverId).BookDao()
            }

    // ── Library items ─────────────────────────────────────────────────────

    fun getLibraryItems(libraryId: String): Flow<List<BookItem>> =
        libraryDao.observeLibraryItems(libraryId).BookDao()

    // ── Series ────────────────────────────────────────────────────────────

    fun getSeriesItems(seriesId: String): Flow<List<BookItem>> =
        seriesDao.observeSeriesItems(seriesId).BookDao()

    // ── Collections ───────────────────────────────────────────────────────

    fun getCollectionItems(collectionId: String): Flow<List<BookItem>> =
        collectionDao.observeCollectionItems(collectionId).BookDao()

    /**
     * Looks the item up on the current session's server; it returns null both when no session
     * exists and when no row matches, so callers cannot tell the two cases apart.
     */
    suspend fun fetchItem(itemId: String): BookItem? {
        val serverId = itemsApi.getCurrentSession()?.serverId ?: return null
        return libraryDao.getLibraryItem(serverId, itemId)?.toItem()
    }

    /**
     * Takes the server id from the caller instead of the session, so it does not depend on which
     * session is active.
     */
    suspend fun fetchItemForLibrary(serverId: String, itemId: String): BookItem? =
        libraryDao.getLibraryItem(serverId, itemId)?.toItem()

    /**
     * Does nothing without a session; otherwise it stores the current wall-clock milliseconds as
     * the open time, and only then notifies syncManager.
     */
    suspend fun markItemOpened(itemId: String) {
        val serverId = itemsApi.getCurrentSession()?.serverId ?: return
        val now = System.currentTimeMillis()
        libraryDao.updateLastOpenedAt(now, serverId, itemId)
        syncManager.onItemOpened(itemId)
    }

    // ── Session ───────────────────────────────────────────────────────────

    private val itemsStateFlow: Flow<String?> =
        itemsApi.observeSession().map { it?.serverId }.distinctUntilChanged()

    /**
     * combine waits until both the entity flow and the session flow have emitted once, then
     * re-emits whenever either changes; a null server id yields an empty list even while the DAO
     * still holds rows.
     */
    fun Flow<List<LibraryItemEntity>>.BookDao(): Flow<List<BookItem>> =
        combine(this, itemsStateFlow) { entities, serverId ->
            if (serverId == null) emptyList() else entities.map { it.toItem() }
        }

    suspend fun syncLibrary(libraryId: String): SyncResult {
        val session = itemsApi.getCurrentSession() ?: return SyncResult.NotSignedIn
        val token = tokenProvider.getToken(session.serverId) ?: return SyncResult.NotSignedIn
        val response = withContext(Dispatchers.IO) {
            database.syncLibraryItems(session.server.url, libraryId, token, session.useRefresh)
        }
        val collections = when (response) {
            is LibrarySyncSuccess -> response.items
            is LibrarySyncFailure -> return SyncResult.Error(response.error)
        }

        // Each collection becomes one summary row whose bookCount is its number of books, e.g. a
        // collection with three books gives bookCount = 3.
        val seriesEntities = collections.map {
            SeriesRow(id = it.id, name = it.name, coverUrl = it.coverUrl, bookCount = it.books.size)
        }

        // One link row per book in each collection, pairing the collection id, the book id and the
        // session's server id; collections holding two and zero books give two rows in all.
        val itemEntities = collections.flatMap { item ->
            item.books.map { book ->
                BookMetaRow(
                    bookId = item.id,
                    libraryId = session.serverId,
                    seriesId = book.id
                )
            }
        }
        // Both lists go to a single replace call keyed by libraryId, so an empty reply still
        // passes through it.
        collectionDao.replaceCollections(libraryId, seriesEntities, itemEntities)
        return SyncResult.Success
    }

    /**
     * Only libraries whose mediaType is exactly "book" are kept, so a library typed "Book" or
     * "podcast" is dropped.
     */
    suspend fun syncBooks(): SyncResult {
        val session = itemsApi.getCurrentSession() ?: return SyncResult.NotSignedIn
        val token = tokenProvider.getToken(session.serverId) ?: return SyncResult.NotSignedIn
        val result = withContext(Dispatchers.IO) {
            database.fetchLibraries(session.server.url, token, session.useRefresh)
        }
        val libraries = when (result) {
            is BooksResult -> result.items
            is BooksFailure -> return SyncResult.Error(result.error)
        }
        // Rows are replaced per server id, and every new row gets false as its last constructor
        // argument.
        bookDao.replaceBooks(
            session.serverId,
            libraries.filter { it.mediaType == "book" }
                .map { BookEntity(it.id, it.name, it.mediaType, session.serverId, false) },
        )
        return SyncResult.Success
    }

    /**
     * Progress is fetched before the items; a progress failure is not fatal and only leaves
     * byItemId empty, while an item failure returns Error before anything is written.
     */
    suspend fun syncItemsWithProgress(libraryId: String): SyncResult {
        val session = itemsApi.getCurrentSession() ?: return SyncResult.NotSignedIn
        val token = tokenProvider.getToken(session.serverId) ?: return SyncResult.NotSignedIn
        val progressResponse = withContext(Dispatchers.IO) {
            database.fetchMediaProgress(session.server.url, token, session.useRefresh)
        }
        val byItemId = when (progressResponse) {
            is ItemsByIdResult -> progressResponse.byItemId
            is ProgressFailure -> emptyMap()
        }
        val response = withContext(Dispatchers.IO) {
            database.fetchItemsWithProgress(session.server.url, libraryId, token, session.useRefresh)
        }
        val remoteItems = when (response) {
            is ItemsResult -> response.items
            is ItemsFailure -> return SyncResult.Error(response.error)
        }
        // Read before the replace below, so the locally stored open times can be merged into the
        // new rows.
        val lastOpenedById = libraryDao.getLastOpenedTimes(libraryId)
            .associateBy({ it.itemId }, { it.lastOpenedAt })

        // Keep only the first item per title, ignoring case and surrounding blanks
        val toInsert = ArrayList<RemoteLibraryItem>()
        val seen = HashSet<String>()
        // Sorting by addedAt descending makes the most recently added copy the one kept, e.g. "
        // Dune" added at 200 and "dune" added at 100 both normalize to "dune", and only the one
        // added at 200 is inserted; the sort is stable, so items with equal addedAt keep reply
        // order.
        for (item in remoteItems.sortedWith(compareByDescending { it.addedAt })) {
            val normalized = item.title.trim().lowercase()
            if (seen.add(normalized)) {
                toInsert.add(item)
            }
        }

        val entities = toInsert.map { item ->
            val remoteProgress = byItemId[item.id]
            val localOpenedAt = lastOpenedById[item.id]
            val remoteUpdatedAt = remoteProgress?.lastUpdate
            // Missing times count as 0, so local 5000 and remote 7000 give 7000, and when both are
            // missing the 0 becomes a null lastOpenedAt below.
            val latest = max(localOpenedAt ?: 0L, remoteUpdatedAt ?: 0L)
            // readingProgress prefers the server's progress record, then the item's own progress,
            // then 0f; genres are joined with commas and toItem splits them back and drops empty
            // parts, so an empty list comes back as an empty list.
            LibraryItemEntity(
                serverId = session.serverId,
                itemId = item.id,
                libraryId = item.libraryId,
                title = item.title,
                author = item.author,
                coverUrl = session.server.url + "/api/items/" + item.id + "/cover",
                readingProgress = if (remoteProgress != null) remoteProgress.progress else item.progress ?: 0f,
                ebookFileIno = item.ebookIno,
                ebookFormat = item.format.toKey(),
                hasAudio = item.hasAudio,
                audioDurationSec = item.durationSec,
                description = item.description,
                seriesName = item.seriesName,
                publishedYear = item.publishedYear,
                genres = item.genres.joinToString(","),
                publisher = item.publisher,
                language = item.language,
                lastOpenedAt = latest.takeIf { it > 0L },
                addedAt = item.addedAt,
                isbn = item.isbn,
                asin = item.asin,
            )
        }
        libraryDao.replaceLibraryItems(libraryId, entities)

        // True only when there is at least one item and every item's format key equals
        // FileFormat's key; an empty library gives false.
        val allFileFormat = entities.isNotEmpty() &&
            entities.all { it.ebookFormat == BookItem.FileFormat.toKey() }
        bookDao.updateLibraryFormat(allFileFormat, session.serverId, libraryId)
        // Both jobs run only after a successful item fetch and after the rows and the format flag
        // have been written.
        cleanupJob.run()
        syncWorker.run()
        return SyncResult.Success
    }

    suspend fun syncEpisodes(libraryId: String): SyncResult {
        val session = itemsApi.getCurrentSession() ?: return SyncResult.NotSignedIn
        val token = tokenProvider.getToken(session.serverId) ?: return SyncResult.NotSignedIn
        val response = withContext(Dispatchers.IO) {
            database.fetchEpisodes(session.server.url, libraryId, token, session.useRefresh)
        }
        val series = when (response) {
            is EpisodesResult -> response.items
            is EpisodesFailure -> return SyncResult.Error(response.error)
        }
        // A series' cover is the cover URL of its first book, or null when the series has no
        // books.
        val seriesRows = series.map { group ->
            val firstBook = group.books.firstOrNull()
            SeriesEntity(
                group.id,
                group.name,
                group.description,
                if (firstBook != null) session.server.url + "/api/items/" + firstBook.id + "/cover" else null,
                group.books.size,
            )
        }
        // Sequences "2.5", null and "x" at positions 0, 1 and 2 give 2.5, 2.0 and 3.0.
        val seriesItems = series.flatMap { group ->
            group.books.mapIndexed { index, book ->
                SeriesItemEntity(
                    group.id,
                    session.serverId,
                    book.id,
                    // Falls back to the position in the series when the sequence is not a number
                    book.sequence?.toFloatOrNull() ?: (index + 1).toFloat(),
                )
            }
        }
        // Series rows and their book links are replaced together for the library in one call.
        seriesDao.replaceEpisodes(libraryId, seriesRows, seriesItems)
        return SyncResult.Success
    }

    // ── Progress write-through ────────────────────────────────────────────

    suspend fun updateProgress(itemId: String, progress: Float) {
        // Writes only to the local DAO for the current server; without a session the update is
        // dropped.
        val serverId = itemsApi.getCurrentSession()?.serverId ?: return
        libraryDao.updateProgress(serverId, itemId, progress)
    }
}

// ── Helpers ───────────────────────────────────────────────────────────────────

private fun LibraryItemEntity.toItem(): BookItem =
    BookItem(
        id = itemId,
        libraryId = libraryId,
        title = title,
        subtitle = author,
        coverUrl = coverUrl,
        progress = readingProgress,
        format = when (ebookFormat?.lowercase()) {
            "epub" -> BookItem.EpubFormat
            "pdf"  -> BookItem.PdfFormat
            else   -> BookItem.FileFormat
        },
        ebookIno        = ebookFileIno,
        hasAudio        = hasAudio,
        audioDurationSec= audioDurationSec,
        description     = description,
        seriesName      = seriesName,
        publishedYear   = publishedYear,
        genres          = genres.split(",").filter { it.isNotEmpty() },
        publisher       = publisher,
        language        = language,
        lastOpenedAt    = lastOpenedAt,
        addedAt         = addedAt,
        isbn            = isbn,
        asin            = asin,
        serverId        = serverId,
    )
