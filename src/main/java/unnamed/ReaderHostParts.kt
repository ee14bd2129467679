package unnamed

import java.io.File
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.readium.r2.shared.publication.Locator
import org.readium.r2.shared.publication.Publication

/*
 * The services and values of ReaderHost (the EPUB reader's view model with read-aloud) that no
 * file holds, written from ReaderHost's calls: only the members it calls. Where the build has a
 * class of another shape under the same name (ReaderState, ChapterNavigator, TimelineIndex,
 * DownloadResult, LocatorSaveTask, SyncPositionLoader, LibraryRepository), ReaderHost joins the
 * class of its own shape by import alias.
 */

/** The reader's state: loading, failed with a message, or ready with the opened publication. */
sealed class ReaderHostState {
    object Loading : ReaderHostState()

    class Error(val message: String) : ReaderHostState()

    class Ready(val publication: Publication, val details: Any?, val startLocator: Locator?) : ReaderHostState()
}

enum class ScrollDirection { Horizontal, Vertical }

/** The reader's layout settings: the direction, two columns or one, and the font size (a scale). */
data class ReaderSettings(
    val direction: ScrollDirection = ScrollDirection.Horizontal,
    val twoColumns: Boolean = false,
    val fontSize: Float = 1f,
)

/** A book's own settings; unset ones take the server defaults. */
data class BookSettings(val direction: ScrollDirection? = null) {
    /**
     * Only the direction is per book. A null direction keeps the base one, and two columns and
     * font size always come from the base.
     */
    fun applyTo(base: ReaderSettings): ReaderSettings = base.copy(direction = direction ?: base.direction)

    /**
     * True exactly when applyTo would hand back a copy equal to its base.
     */
    fun isEmpty(): Boolean = direction == null
}

/** The default reader settings. */
class ServerSettings(val settings: Flow<ReaderSettings> = MutableStateFlow(ReaderSettings()))

/** The per-book settings. */
class DataSource {
    private val stored = HashMap<String, BookSettings>()

    /**
     * An item with nothing stored gets empty settings, so all reader defaults apply to it.
     */
    suspend fun bookSettings(itemId: String): BookSettings = stored[itemId] ?: BookSettings()
}

class PreferencesSource(val theme: Flow<Boolean> = MutableStateFlow(true))

class ReadingToggles(
    val font: Flow<Boolean> = MutableStateFlow(true),
    val pageTurn: Flow<Boolean> = MutableStateFlow(false),
)

class LayoutSettings(val insets: StateFlow<Any?> = MutableStateFlow(null))

/** Reading time and progress per session, for the reading stats. */
class ReadingProgress {
    /**
     * Each entry holds the item id, the progress delta and the seconds, appended in order.
     * Repeated sessions of one item stay separate entries.
     */
    val sessions = ArrayList<Triple<String, Float, Double>>()

    fun record(itemId: String, progressDelta: Float, seconds: Double) {
        sessions.add(Triple(itemId, progressDelta, seconds))
    }
}

/** Whether the user is reading now, and turned or scrolled a page since the last save. */
class ProgressTracker {
    var reading = false
    var turnedPage = false
    var scrolled = false
}

/** The read-aloud numbers: seconds to skip forward and back, and to rewind on resume. */
class ReaderPreferences(
    val skipForward: Flow2 = MutableStateFlow<Any?>(null),
    val skipBack: Flow2 = MutableStateFlow<Any?>(null),
    val readerSpeed: Flow2 = MutableStateFlow<Any?>(null),
)

class DisplayPreferences(val allowDownloads: StateFlow<Boolean> = MutableStateFlow(true))

class ReaderConfig(val highlightColor: Flow2 = MutableStateFlow<Any?>(null))

class AudioSettings

/** A stored position of one item for one account: where, when, and its version. */
class PositionRecord(val progression: Double?, val timestamp: Long, val version: Int)

/** The positions of items per account, book and audio alike. */
class PositionStore {
    /**
     * Records are keyed by account and item together, so one item read under two accounts keeps
     * two records.
     */
    private val records = HashMap<String, PositionRecord>()

    /**
     * A missing record reads as progression null, time 0 and version 0. A save that adds one to
     * the version then stores version 1.
     */
    suspend fun fetch(account: String, itemId: String): PositionRecord =
        records[KeyFactory.keyOf(account, itemId)] ?: PositionRecord(null, 0L, 0)

    suspend fun push(account: String, itemId: String, progression: Double, timestamp: Long, version: Int) {
        // Overwrites any record under the key. The version passed in is stored as given, with no
        // check against the old one.
        records[KeyFactory.keyOf(account, itemId)] = PositionRecord(progression, timestamp, version)
    }
}

/** The reading session open now, so that a player can tell whose it is. */
class SessionRegistry {
    var active: Any? = null
}

class BookSession(val itemId: String)

/** Where the read-aloud audio comes from: a source and its item. */
class NarrationRequest(val source: String, val itemId: String)

/** A book's read-aloud audio: its file and the text segments it speaks. */
class Narration(val file: File, val segments: Map<String, Segment> = emptyMap())

/** One search hit of the server: its id, CFI, highlighted text and label. */
class SearchHit(val id: String, val cfi: String, val highlight: String, val label: String)

class SearchMatch(val id: String, val locator: Locator, val label: String)

/** A position stored as a CFI and a whole-book progression. */
class SavedPosition(val cfi: String, val progression: Double)

/** Where read-aloud starts: a chapter href and the progression in it. */
class StartPosition(val href: String, val progression: Float)

/** One chapter of the book: its href, title and share of the whole book. */
class Section(val href: String, val title: String, val weight: Float)

/** What read-aloud starts at: nothing given, a segment, or a chapter href. */
sealed class ReadAloudTarget {
    object None : ReadAloudTarget()

    class Segment(val id: String) : ReadAloudTarget()

    class Href(val href: String) : ReadAloudTarget()
}

/** The outcome of getting a book's file: the file with its saved position, a failure, or no file. */
sealed class BookDownload {
    class Success(val file: File, val locatorJson: String?) : BookDownload()

    class Failure(val error: Throwable) : BookDownload()

    object Unavailable : BookDownload()
}

/** The reader's messages: the one shown now and the stream of new ones. */
class PositionMap(val kind: Int) {
    val state = MutableStateFlow<String?>(null)
    /**
     * One spare buffer slot lets tryEmit hand over a message while a collector is busy. A second
     * message sent before the first is taken is refused, and with no collector the message is
     * lost.
     */
    val events = MutableSharedFlow<String>(extraBufferCapacity = 1)
}

/** Starts read-aloud sync for a book without a timeline, handing the start position to [onStart]. */
class ReadAloudBridge(val syncManager: SyncManager, val scope: CoroutineScope, val onStart: (StartPosition) -> Unit) {
    var started: StartPosition? = null

    fun start(itemId: String, position: StartPosition) {
        started = position
        // started is set first, so it holds the new position even before onStart runs on the
        // scope.
        scope.launch { onStart(position) }
    }
}

/** ReaderHost's merged action: kind 2 marks sync started at the position it is given. */
fun ReaderAction(host: ReaderHost, kind: Int): (StartPosition) -> Unit = { position ->
    host.isSyncStarted = true
    host.pendingAnchor = position.href.takeIf { it.isNotEmpty() }
}

/** The current account: the active server's id. */
class CurrentAccount(val id: String)

/**
 * Null when there is no current session.
 */
suspend fun ItemsApi.currentAccount(): CurrentAccount? = getCurrentSession()?.let { CurrentAccount(it.serverId) }

suspend fun BookRepository.getBook(itemId: String): ValueHolder? = fetchItem(itemId)

/** What the ready state shows of the book: the library item itself. */
val ValueHolder.details: ValueHolder get() = this

/**
 * The book's file through downloadFile, with the reading position saved for it; an I/O failure
 * is a network error, any other failure (no server, no token) leaves the book unavailable.
 */
suspend fun FileUploadHandler.download(book: ValueHolder): BookDownload =
    when (val outcome = downloadFile(book)) {
        is FileOutcome.CachedFile -> BookDownload.Success(outcome.file, remote.fetchLabel(POSITIONS_TABLE, book.id))
        is FileOutcome.Failure ->
            if (outcome.error is IOException) BookDownload.Failure(outcome.error) else BookDownload.Unavailable
        else -> BookDownload.Unavailable
    }

suspend fun FileUploadHandler.savePosition(itemId: String, locatorJson: String) {
    // The same moment goes in as both timestamps of the record.
    val now = System.currentTimeMillis()
    remote.upsert(POSITIONS_TABLE, itemId, locatorJson, now, now)
}

/**
 * Positions are keyed by item id alone, while sync times use an account-and-item key, so one saved
 * position serves every account.
 */
internal const val POSITIONS_TABLE = "reader_positions"
internal const val SYNC_TIME_TABLE = "reader_sync_times"

/**
 * A missing or non-numeric stored value reads as 0.
 */
suspend fun RemoteRecordStore.lastSyncTime(account: String, itemId: String): Long =
    fetchLabel(SYNC_TIME_TABLE, KeyFactory.keyOf(account, itemId))?.toLongOrNull() ?: 0L

/**
 * Stored as a decimal string, which lastSyncTime parses back with toLongOrNull.
 */
suspend fun RemoteRecordStore.setLastSyncTime(account: String, itemId: String, timestamp: Long) {
    val now = System.currentTimeMillis()
    upsert(SYNC_TIME_TABLE, KeyFactory.keyOf(account, itemId), timestamp.toString(), now, now)
}

/** The read-aloud audio of [itemId] from [source], when its file is cached. */
suspend fun RemoteRepository.fetchNarration(source: String, itemId: String): Narration? =
    cachedNarrationFile(source, itemId)?.let { Narration(it) }

/** The cached file of [itemId] under [source] (the cache's folder); none without a source. */
fun RemoteRepository.cachedNarrationFile(source: String, itemId: String): File? =
    if (source.isEmpty()) null else resolveFile(source, itemId)

/** A stored number of seconds (the read-aloud preferences hold untyped values). */
internal operator fun Any?.compareTo(other: Double): Int = ((this as? Number)?.toDouble() ?: 0.0).compareTo(other)

/**
 * A value that is not a Number counts as 0, so its negation is -0.0.
 */
internal operator fun Any?.unaryMinus(): Double = -((this as? Number)?.toDouble() ?: 0.0)
