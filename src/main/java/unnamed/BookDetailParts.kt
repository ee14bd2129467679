package unnamed

import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

/*
 * What the book detail screen's view model (BookDetailViewModel) calls and no file holds, written
 * from its calls: the detail state, the per-key download runner and the repositories it talks to,
 * each handing on to the classes in the build (BookRepository, FileUploadHandler, PlaylistRepository,
 * SearchResultsSource, SyncManager, AudioController).
 */

/**
 * The key parts of an item: its server and its id, which the view model imports as uuid and name
 * (its keys and its current server: SyncSession.keyServer).
 */
val ValueHolder.keyServer: String get() = serverId
val ValueHolder.keyName: String get() = id
val ValueHolder.bookId: String get() = id
val ValueHolder.itemId: String get() = id
val ValueHolder.parentId: String get() = libraryId

/** The item with another reading progress (0 to 1). */
fun ValueHolder.withReadingProgress(progress: Float): ValueHolder = ValueHolder(id, libraryId, title, author, coverUrl, progress,
    ebookFormat, ebookFileIno, hasAudio, audioDurationSec, description, seriesName, publishedYear, genres, publisher, language,
    lastOpenedAt, addedAt, isbn, asin, serverId)

fun ValueHolder.withFraction(progress: Float): ValueHolder = withReadingProgress(progress)

/**
 * The sides of a readaloud link (SearchResultsSource's record, the view model's ReadAloudItem):
 * the view model imports them as book and author (the Storyteller server and book, which
 * lookupAll takes) and albumUuid and itemUuid (the Audiobookshelf server and item).
 */
val SourceRecord.linkStorytellerServer: String get() = coAuthorsCSV
val SourceRecord.linkStorytellerBook: String get() = ageRatingLabel
val SourceRecord.linkAbsServer: String get() = title
val SourceRecord.linkAbsItem: String get() = primaryAuthor

/** The detail screen's state: loading, the loaded item with its flags, or an item that cannot be shown. */
sealed class BookDetailUiState {
    object Loading : BookDetailUiState()

    object Error : BookDetailUiState()

    /** isBookmarked: the item is on the To Read list; isAudiobookDownloaded: its tracks are in the audiobook folder. */
    data class Success(
        val item: ValueHolder,
        val isDownloaded: Boolean = false,
        val isBookmarked: Boolean = false,
        val isAudiobookDownloaded: Boolean = false,
    ) : BookDetailUiState() {
        /**
         * The ready state as the detail load (bookImportCoroutine) builds it: the item, its cover
         * path, readaloud offered, saved (downloaded), and the expanded layout; the state keeps the
         * item and the downloaded flag.
         */
        constructor(item: ValueHolder, coverPath: Any?, readAloudSupported: Boolean, isSaved: Boolean, expanded: Boolean) :
            this(item, isDownloaded = isSaved)

        /** The same item under the To Read toggle's name (SignInCoroutine, ItemStateUpdater) and the progress reset's (SettingsLambda). */
        val book: ValueHolder get() = item
        val progress: ValueHolder get() = item

        /** Under the detail layouts' names (BookDetailsContentLambda): the description, downloaded, on To Read, the audiobook downloaded. */
        @JvmField val bookText: String = item.description ?: ""
        @JvmField val primaryFlag: Boolean = isDownloaded
        @JvmField val secondaryFlag: Boolean = isBookmarked
        @JvmField val tertiaryFlag: Boolean = isAudiobookDownloaded

        /** copy under ItemStateUpdater's names: the item and whether it is on the To Read list. */
        fun copy(book: ValueHolder = item, isInPlaylist: Boolean = isBookmarked): Success = copy(item = book, isBookmarked = isInPlaylist)

        /** copy under SettingsLambda's name: the item with its reading progress. */
        fun copy(progress: ValueHolder): Success = copy(item = progress)

        companion object {
            /** Kotlin's copy with defaults: a set bit keeps the state's own value (1 item, 4 To Read, 8 downloaded). */
            fun copyDefault(state: Success, item: ValueHolder?, isBookmarked: Boolean, isDownloaded: Boolean, unused: Boolean, mask: Int): Success =
                state.copy(
                    item = if (mask and 1 != 0 || item == null) state.item else item,
                    isBookmarked = if (mask and 4 != 0) state.isBookmarked else isBookmarked,
                    isDownloaded = if (mask and 8 != 0) state.isDownloaded else isDownloaded,
                )
        }
    }
}

/** A download or removal of one key: Playing while it runs. */
sealed class OpenState {
    object Idle : OpenState()

    object Playing : OpenState()

    /** Finished: the key stays in DownloadStates as Done until it runs again. */
    object Done : OpenState()
}

/** The downloads that run, by key ("ebook:", "audiobook:", "readaloud:" with server and id). */
object DownloadStates {
    val states = MutableStateFlow<Map<String, OpenState>>(emptyMap())

    fun observeStates(): StateFlow<Map<String, OpenState>> = states
}

/**
 * Runs one job per key; a key that already runs takes no second one, so repeated taps on the same
 * book are merged. The key shows as Playing in DownloadStates while its job runs, then as Done
 * (SuspendSelectionUpdater refreshes the detail on a present Done).
 */
class EventLogger {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val jobs = HashMap<String, Job>()

    /** Messages for the user (a failed download). */
    val messages = kotlinx.coroutines.flow.MutableSharedFlow<String>(extraBufferCapacity = 8)

    fun post(message: String) {
        messages.tryEmit(message)
    }

    fun debounce(key: String, block: suspend () -> Unit) {
        synchronized(jobs) {
            if (jobs[key]?.isActive == true) return
            DownloadStates.states.update { it + (key to OpenState.Playing) }
            jobs[key] = scope.launch {
                try {
                    block()
                } finally {
                    DownloadStates.states.update { it + (key to OpenState.Done) }
                    synchronized(jobs) { jobs.remove(key) }
                }
            }
        }
    }
}

/** The view model's preferences: a Preferences DataStore, as ProviderFactory builds them. */
typealias PreferencesDataStore = androidx.datastore.core.DataStore<androidx.datastore.preferences.core.Preferences>

/** The view model's scheduler: held, no member called yet. */
class Scheduler

/**
 * The detail of one item from the library, its readaloud link, its ebook download and its progress.
 * The ebook goes through the handler of its format, as DownloadAudiobookCoroutine picks it: [files]
 * for an EPUB, [pdfs] for a PDF.
 */
class BookDetailRepository(
    private val books: BookRepository,
    private val files: FileUploadHandler,
    private val pdfs: FileUploadHandler,
    private val links: ReadaloudDao,
) {
    val downloads: DownloadStates get() = DownloadStates

    private fun handler(item: ValueHolder): FileUploadHandler = if (item.format == PdfFormat.INSTANCE) pdfs else files

    /**
     * The item as the library holds it, each time it changes, with whether its ebook is downloaded;
     * Error when it is not in the signed-in library.
     */
    fun observeDetails(itemId: String): Flow<BookDetailUiState> =
        books.observeAllItems().map { items -> items.firstOrNull { it.id == itemId } }.distinctUntilChanged().map { item ->
            if (item == null) BookDetailUiState.Error
            else BookDetailUiState.Success(item, isDownloaded = handler(item).isCached(item.serverId, item.id) || handler(item).hasDownload(item.serverId, item.id))
        }

    /** The item's readaloud link, as the links change. */
    fun observeReadAloud(itemId: String): Flow<SourceRecord?> = flow {
        val item = books.fetchItem(itemId)
        if (item == null) {
            emit(null)
            return@flow
        }
        emitAll(links.observe().map { list ->
            list.firstOrNull { it.absServerId == item.serverId && it.absLibraryItemId == itemId }
                ?.let { SourceRecord(it.title, it.primaryAuthor, it.coAuthorsCSV, it.ageRatingLabel, it.averageRating) }
        })
    }

    suspend fun updateProgress(itemId: String, progress: Float) = books.updateProgress(itemId, progress)

    /** The same as refresh, under SettingsLambda's name. */
    suspend fun refreshItem(itemId: String) = refresh(itemId)

    /** Reloads the item's library from the server. */
    suspend fun refresh(itemId: String) {
        val item = books.fetchItem(itemId) ?: return
        books.syncItemsWithProgress(item.libraryId)
    }

    /** Downloads the item's ebook, or removes it when it is downloaded. */
    suspend fun toggleEbook(item: ValueHolder) {
        val files = handler(item)
        if (files.isCached(item.serverId, item.id) || files.hasDownload(item.serverId, item.id)) {
            files.index.release(item.serverId, item.id)
            files.storage.release(item.serverId, item.id)
        } else {
            files.uploadFile(item) { _, _ -> Unit }
        }
    }
}

/** The downloaded ebook files (FileUploadHandler's index) and the opened ones (its storage). */
val FileUploadHandler.files: FileCache get() = index

fun FileUploadHandler.hasDownload(serverId: String, itemId: String): Boolean = storage.find(serverId, itemId) != null

/** The signed-in server and the To Read list. */
class BookDetailSession(private val items: ItemsApi, val playlists: PlaylistRepository, val books: BookRepository) {
    suspend fun currentAlbum(): SyncSession? = items.getCurrentSession()

    /**
     * Puts the item on the To Read list or takes it off, after reading the library's list from the
     * server (so an existing list is added to); false when the server refused.
     */
    suspend fun setBookmarked(item: ValueHolder, bookmarked: Boolean): Boolean {
        if (!playlists.syncToRead(item.libraryId)) return false
        return if (bookmarked) playlists.addItem(item.id, item.libraryId) else playlists.removeItem(item.id, item.libraryId)
    }
}

val SyncSession.keyServer: String get() = serverId

/** Finished (true) or not (false): SyncManager's entry of the item, sent to the server. */
suspend fun SyncManager.applyUpdate(itemId: String, finished: Boolean) = syncEntry(itemId, finished)

/** The readaloud links of SearchResultsSource: the item's link, and every link of one Storyteller book. */
class ReadAloudLinks(private val source: SearchResultsSource) {
    suspend fun lookup(serverId: String, itemId: String): SourceRecord? = source.lookupSingle(serverId, itemId)

    @Suppress("UNCHECKED_CAST")
    suspend fun lookupAll(book: String, author: String): List<SourceRecord> = source.lookupAll(book, author) as List<SourceRecord>
}

/** The library's rows as they change. */
class LibraryChanges(books: BookRepository) {
    val changes: Flow<Unit> = books.observeAllItems().map { }
}

/**
 * The audiobook and readaloud of an item: opened in the player (AudioController) from a play
 * session, or downloaded into (and removed from) the app's files.
 */
class BookDetailAudio(
    /** The app's audiobook folder (ProviderFactory index 26: files/downloads/audiobooks, where ItemsApi.removeBook takes them off). */
    private val audiobooks: File,
    val player: AudioController,
    private val api: Database,
    private val items: ItemsApi,
    private val tokens: TokenProvider,
    private val links: ReadaloudDao,
    private val client: OkHttpClient,
    /** The readaloud bundle's download and its place (ProviderFactory index 44), where the reader looks for it. */
    private val bundles: RemoteRepository,
) {
    private suspend fun session(serverId: String, itemId: String): PlaybackSession? {
        val server = items.getServer(serverId) ?: return null
        val token = tokens.getToken(serverId) ?: return null
        return ItemRepository(api, links, serverId, server.url, token, "tortemex").findSession(itemId)
    }

    suspend fun open(item: ValueHolder) {
        val session = session(item.serverId, item.id) ?: return
        player.load("audiobook:${item.serverId}:${item.id}", session.trackUrls, session.chapters, session.duration, 0.0)
    }

    /** Opens the Audiobookshelf item that the readaloud link names. */
    suspend fun openReadAloud(item: SourceRecord) {
        val session = session(item.linkAbsServer, item.linkAbsItem) ?: return
        player.load("readaloud:${item.linkStorytellerServer}:${item.linkStorytellerBook}", session.trackUrls, session.chapters, session.duration, 0.0)
    }

    /** An item's tracks, in the app's audiobook folder under its server and id. */
    fun audiobookDirectory(serverId: String, itemId: String) = File(File(audiobooks, serverId), itemId)

    /** Downloads the audiobook's tracks, or removes them when they are there. */
    suspend fun toggle(item: ValueHolder) {
        val directory = audiobookDirectory(item.serverId, item.id)
        if (directory.exists()) {
            directory.deleteRecursively()
            return
        }
        download(item.serverId, item.id)
    }

    /** Downloads the audiobook's tracks into its directory. */
    suspend fun download(serverId: String, itemId: String): DownloadOutcome {
        val session = session(serverId, itemId) ?: return DownloadNotCompleted(IllegalStateException("No session"))
        val directory = audiobookDirectory(serverId, itemId)
        return try {
            fetch(session.trackUrls.mapIndexed { i, url -> url to File(directory, "$i.mp3") }, null)
            if (directory.exists()) DownloadCompleted else DownloadNotCompleted(java.io.IOException("Download failed"))
        } catch (e: java.io.IOException) {
            directory.deleteRecursively()
            DownloadNotCompleted(e)
        }
    }

    /** The readaloud bundle's file, where RemoteRepository's download puts it (DownloadClient.fileFor: downloads/epubs). */
    fun readAloudFile(item: SourceRecord) = bundles.client.fileFor(item.linkStorytellerServer, item.linkStorytellerBook) as File

    /** Downloads the readaloud book from Storyteller (RemoteRepository.openSession), or removes it when it is there. */
    suspend fun toggleReadAloud(item: SourceRecord) {
        val file = bundles.resolveFile(item.linkStorytellerServer, item.linkStorytellerBook)
        if (file != null) {
            file.delete()
            return
        }
        bundles.openSession(item.linkStorytellerServer, item.linkStorytellerBook) { _, _ -> }
    }

    private suspend fun fetch(files: List<Pair<String, File>>, bearer: String?) = withContext(Dispatchers.IO) {
        for ((url, file) in files) {
            val request = Request.Builder().url(url).apply { if (bearer != null) header("Authorization", "Bearer $bearer") }.build()
            client.newCall(request).execute().use { response ->
                if (!response.isSuccessful) throw java.io.IOException("Download failed")
                file.parentFile?.mkdirs()
                val part = File(file.path + ".part")
                part.outputStream().use { response.body!!.byteStream().copyTo(it) }
                part.renameTo(file)
            }
        }
    }
}

/**
 * The To Read list by server and item, in the compiled form the toggle (SignInCoroutine variant 1)
 * calls: true when the server took the change.
 */
class ReadingList(private val session: BookDetailSession) {
    fun add(serverId: String, itemId: String, completion: Continuation<Any?>): Any? =
        (suspend { change(serverId, itemId, true) }).startCoroutineUninterceptedOrReturn(completion)

    fun remove(serverId: String, itemId: String, completion: Continuation<Any?>): Any? =
        (suspend { change(serverId, itemId, false) }).startCoroutineUninterceptedOrReturn(completion)

    private suspend fun change(serverId: String, itemId: String, add: Boolean): Boolean {
        val item = session.books.fetchItemForLibrary(serverId, itemId) ?: return false
        return session.setBookmarked(item, add)
    }
}

/**
 * The To Read list as the detail screen's updater (ItemStateUpdater) calls it: by library and item,
 * synced by item (PlaylistRepository keeps it per library).
 */
class ToReadList(private val session: BookDetailSession) {
    suspend fun syncToRead(itemId: String): Boolean {
        val item = session.books.fetchItem(itemId) ?: return false
        return session.playlists.syncToRead(item.libraryId)
    }

    fun containsItem(libraryId: String, itemId: String): Boolean = session.playlists.containsItem(itemId, libraryId)

    suspend fun removeItem(libraryId: String, itemId: String): Boolean = session.playlists.removeItem(itemId, libraryId)
}

/** An audiobook download (SuspendableTask): completed, or why not. */
sealed class DownloadOutcome

object DownloadCompleted : DownloadOutcome()

class DownloadNotCompleted(@JvmField val error: Exception) : DownloadOutcome()

/** The outcome of an ebook download through a FileUploadHandler (DownloadAudiobookCoroutine's loaders). */
sealed class EbookDownloadResult

class EbookDownloaded private constructor() : EbookDownloadResult() {
    companion object {
        @JvmField
        val INSTANCE = EbookDownloaded()
    }
}

class EbookAlreadyDownloaded private constructor() : EbookDownloadResult() {
    companion object {
        @JvmField
        val INSTANCE = EbookAlreadyDownloaded()
    }
}

class EbookDownloadFailed(@JvmField val error: Exception) : EbookDownloadResult()

/**
 * The ebook download of the item (uploadFile, with its progress callback) in the compiled form
 * DownloadAudiobookCoroutine calls: load for EPUBs, fetch for PDFs.
 */
fun FileUploadHandler.load(item: ValueHolder, progress: Function2<*, *, *>?, completion: Continuation<Any?>): Any? =
    (suspend { downloadEbook(item, progress) }).startCoroutineUninterceptedOrReturn(completion)

fun FileUploadHandler.fetch(item: ValueHolder, progress: Function2<*, *, *>?, completion: Continuation<Any?>): Any? =
    (suspend { downloadEbook(item, progress) }).startCoroutineUninterceptedOrReturn(completion)

@Suppress("UNCHECKED_CAST")
private suspend fun FileUploadHandler.downloadEbook(item: ValueHolder, progress: Function2<*, *, *>?): EbookDownloadResult =
    when (val outcome = uploadFile(item, (progress ?: { _: Any?, _: Any? -> Unit }) as Function2<Any?, Any?, Any>)) {
        FileOutcome.AlreadyCached -> EbookAlreadyDownloaded.INSTANCE
        is DownloadFailure -> EbookDownloadFailed(outcome.error)
        else -> EbookDownloaded.INSTANCE
    }

val ValueHolder.format: EbookFormat get() = ebookFormat

/** kotlinx.coroutines' IO dispatcher under DownloadAudiobookCoroutine's name. */
object BackgroundDispatchers {
    @JvmField
    val io: kotlin.coroutines.CoroutineContext = Dispatchers.IO
}

/** withContext in the compiled form (with its continuation) that DownloadAudiobookCoroutine calls. */
object ContextCalls {
    @Suppress("UNCHECKED_CAST")
    fun withContext(context: kotlin.coroutines.CoroutineContext, block: Any, completion: Continuation<Any?>): Any? =
        (suspend { withContext(context, block as suspend CoroutineScope.() -> Any?) }).startCoroutineUninterceptedOrReturn(completion)
}

/**
 * The merged suspend task by kind: 3 the audiobook download of one item on the IO dispatcher
 * (DownloadAudiobookCoroutine case 0), 18 ScrollDragState's frame loop.
 */
class SuspendableTask private constructor(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
) : suspend (CoroutineScope) -> Any? {
    constructor(
        audio: BookDetailAudio,
        serverId: String,
        itemId: String,
        progress: Function2<*, *, *>?,
        unused: Any?,
        kind: Int,
    ) : this(kind, audio, serverId, itemId)

    constructor(toolingOverride: SnapshotState, transition: ScrollDragState, unused: Any?, kind: Int) :
        this(kind, toolingOverride, transition, null)

    override suspend fun invoke(scope: CoroutineScope): Any? =
        if (kind == 18) (second as ScrollDragState).runFrames(first as SnapshotState)
        else (first as BookDetailAudio).download(second as String, third as String)
}
