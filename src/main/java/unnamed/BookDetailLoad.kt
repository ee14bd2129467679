package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.io.File
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

/*
 * What the book detail's load (BookImportCoroutine: bookImportCoroutine, an extension of
 * BookDetailViewModel) calls under its own names and no file holds, written from its calls; each
 * hands on to the view model's repositories (BookDetailRepository, BookDetailSession,
 * FileUploadHandler, BookDetailAudio, the reading positions of RemoteRecordStore).
 */

/** Whether a part of the item (its cache, its stored position, its manifest) is there and usable. */
enum class Availability { Available, Unavailable }

/** What the item is read as (the load imports it as format): an ebook (it has an ebook file), an audiobook, or neither. */
enum class ItemFormat { Ebook, Audiobook, None }

/**
 * Ebook comes before audio: an item with both an ebook format and audio is read as Ebook.
 */
val ValueHolder.itemFormat: ItemFormat
    get() = if (ebookFormat != EbookFormat.NONE) ItemFormat.Ebook else if (hasAudio) ItemFormat.Audiobook else ItemFormat.None

/** An audiobook's download keeps a manifest.json beside its tracks. */
val ValueHolder.hasManifest: Boolean get() = hasAudio

val ValueHolder.cover: String? get() = coverUrl

/** The signed-in server's session. */
suspend fun BookDetailSession.getCurrentSession(): SyncSession? = currentAlbum()

/** The names of the servers: a server's address stands for its name. */
class ServerNames(private val session: BookDetailSession) {
    // Only the current session's server gets a name; another id, or no session, gives null.
    suspend fun getName(serverId: String): String? = session.currentAlbum()?.server?.takeIf { it.id == serverId }?.url
}

/**
 * A new ServerNames is made on each access, and it reads the session on every call.
 */
val BookDetailViewModel.serverNames: ServerNames get() = ServerNames(itemsApi)

/** The item as the library holds it, or null when it is not in the signed-in library. */
suspend fun BookDetailRepository.getBookDetail(itemId: String): ValueHolder? =
    (observeDetails(itemId).first() as? BookDetailUiState.Success)?.item

/** The dispatchers the detail's file work runs on. */
object DetailDispatchers {
    /**
     * The IO dispatcher is used because the file lookups block.
     */
    val io: CoroutineContext = Dispatchers.IO
}

val BookDetailRepository.dispatchers: DetailDispatchers get() = DetailDispatchers

/** The downloaded ebook files: cache is the index of kept files, isDownloaded an opened download. */
fun FileUploadHandler.isDownloaded(serverId: String, itemId: String): Boolean = hasDownload(serverId, itemId)

val FileUploadHandler.cache: FileCache get() = index

fun FileCache.lookup(serverId: String, itemId: String): File? = find(serverId, itemId)

/** The downloaded audiobooks: an item's directory when its tracks are there. */
class AudiobookIndex(private val audio: BookDetailAudio) {
    // Null when the item's directory is not on disk, even though audiobookDirectory always names
    // one.
    fun lookup(serverId: String, itemId: String): File? = audio.audiobookDirectory(serverId, itemId).takeIf { it.exists() }
}

val BookDetailAudio.index: AudiobookIndex get() = AudiobookIndex(this)

fun BookDetailAudio.bookDirectory(serverId: String, itemId: String): File = audiobookDirectory(serverId, itemId)

/** The stored reading positions (reading_positions) of the items. */
val BookDetailViewModel.progressRepository: ReadingPositionDao get() = locatorRepository.remote.dao

/**
 * Null when no position is stored for this server and item.
 */
suspend fun ReadingPositionDao.getProgress(serverId: String, itemId: String): ReadingPositionRow? = fetchRow(serverId, itemId)

/** A stored position names its item (fileId) and its place in it (location, the EPUB CFI). */
val ReadingPositionRow.fileId: String get() = itemId
/**
 * The location may be null; ProgressValidator then rejects the position.
 */
val ReadingPositionRow.location: String? get() = cfi

/** A position can be restored when it names its item and a place in it. */
object ProgressValidator {
    /**
     * Null and empty are both rejected, so "" as a location does not count as a place to restore.
     */
    fun isValid(fileId: String?, location: String?): Boolean = !fileId.isNullOrEmpty() && !location.isNullOrEmpty()
}

val BookDetailViewModel.progressValidator: ProgressValidator get() = ProgressValidator

/** Readaloud is offered when the item has a readaloud link (the view model's readAloudItem). */
class ReadAloudSupport(private val model: BookDetailViewModel) {
    /**
     * True only when a readaloud link is loaded and the id is the model's own item; any other id
     * gives false.
     */
    fun isSupported(itemId: String, title: String?): Boolean = model.readAloudItem != null && model.itemId == itemId
}

val BookDetailViewModel.readAloud: ReadAloudSupport get() = ReadAloudSupport(this)

/** The detail's display settings: compact stays off, no setting of the app writes it. */
class DetailSettingsState {
    // Nothing ever sets this flow, so compact is always false.
    val compact: StateFlow<Boolean> = MutableStateFlow(false)
}

object DetailSettings {
    val state = DetailSettingsState()
}

val BookDetailViewModel.settings: DetailSettings get() = DetailSettings

/** The library's changes under the load's name. */
val LibraryChanges.events get() = changes

/** The details loaded after the item is ready: its readaloud link, then the downloaded flag again. */
suspend fun BookDetailViewModel.loadReadyDetails(state: BookDetailUiState.Success) {
    // first() suspends until the flow gives a value. The link is set before refreshState runs, so
    // the refresh sees it.
    readAloudItem = repository.observeReadAloud(state.item.id).first()
    BookDetailViewModel.refreshState(this)
}

/** Runs the block on the given context (withContext); the two flags change nothing here. */
suspend fun <T> runWithContext(context: CoroutineContext, flag1: Boolean, flag2: Boolean, block: suspend CoroutineScope.() -> T): T =
    withContext(context, block)

/**
 * The path of an item's cover in the app's cover files (kind 25 of the load's tasks), by server and
 * item.
 */
class ItemPathTask(private val serverId: String, private val kind: Int, private val itemId: String) : suspend (CoroutineScope) -> String? {
    // The path is relative and uses both ids as they are: server "s1" and item "42" give
    // "covers/s1/42".
    override suspend fun invoke(scope: CoroutineScope): String? = "covers/$serverId/$itemId"
}

/** The scope of a view model's work (viewModelScope). */
object StateOwnerScopes {
    /**
     * Work started in this scope is cancelled when the view model is cleared.
     */
    fun scope(model: ViewModel): CoroutineScope = model.viewModelScope
}
