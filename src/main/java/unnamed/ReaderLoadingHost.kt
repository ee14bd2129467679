package unnamed

import java.io.File
import java.io.FileNotFoundException
import java.util.zip.ZipFile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import androidx.lifecycle.viewModelScope as hostScope
import org.readium.r2.shared.publication.Locator
import org.readium.r2.shared.publication.Publication

/**
 * ReaderHost as ReaderLoadingTask sees it (the task names its members otherwise than
 * ReaderHost.kt does; ReaderLoadingTask joins this class by import alias): the same reader,
 * with the read-aloud download state that the task drives. Written from the task's calls.
 */
class ReaderLoadingHost(val host: ReaderHost) {
    val viewModelScope: CoroutineScope get() = host.hostScope
    val settingsStore: ServerSettings get() = host.serverSettings
    val layoutState: StateFlow<Any?> get() = host.structureInsets
    /**
     * Built once with this wrapper, over the host's event flow.
     */
    val eventBus = ReaderEventBus(host.eventFlow)
    val selectionState: StateFlow<Any?> get() = host.selectionState
    val remoteState: StateFlow<Boolean> get() = host.narrationAvailableState
    val chapterNavigator: ReadAloudNavigator get() = host.chapterNavigator
    val coordinator = ReadAloudDownloads(host)
    /**
     * These download flows belong to this wrapper, not to the host. Each new ReaderLoadingHost
     * starts with null progress and both flags false.
     */
    val downloadProgress = MutableStateFlow<Float?>(null)
    val downloadReady = MutableStateFlow(false)
    val readAloudAvailable: MutableStateFlow<Boolean> get() = host.narrationAvailable
    val downloadFailed = MutableStateFlow(false)
    /**
     * With no account the uid is "", so it is never null.
     */
    val userUid: String get() = host.accountId ?: ""
    val bookId: String get() = host.itemId
    val publicationFile: File? get() = host.bookFile
    val publication: Publication? get() = host.publication
    var zipFile: ZipFile?
        get() = host.zipFile
        set(value) {
            host.zipFile = value
        }
    val resourceCache: MutableMap<Int, String> get() = host.chapterCache
    val currentLocator: Locator? get() = host.currentLocator
    val locatorStore = SavedLocatorStore(host)

    suspend fun loadPreferences() = host.loadBookSettings()

    suspend fun openPublication() = host.openBook()

    /** The navigator goes to the chapter at [path]. */
    fun seekToChapterPath(path: String) {
        // trySend never suspends. When the channel cannot take the path right away, the request is
        // dropped instead of waiting.
        host.positionChannel.trySend(path)
    }

    /** Read-aloud starts with the downloaded narration [file]. */
    suspend fun loadReadAloudAsset(file: File) {
        host.startReadAloud(file)
    }
}

/** The reader's events, as a stream. */
class ReaderEventBus(flow: Flow<Any>) {
    val events = ReaderEvents(flow)
}

class ReaderEvents(val flow: Flow<Any>)

/** Saves a locator as the book's position. */
class SavedLocatorStore(private val host: ReaderHost) {
    suspend fun update(locator: Locator) {
        // The position goes out as the locator's JSON text under the book's item id.
        host.fileUploadHandler.savePosition(host.itemId, locator.toJSON().toString())
    }
}

/** The outcome of getting a book's read-aloud audio: there, nothing to get, or failed. */
sealed class ReadAloudDownload {
    object Success : ReadAloudDownload()

    object Other : ReadAloudDownload()

    class Fail(val error: Throwable) : ReadAloudDownload()
}

/** Gets a book's read-aloud audio: cached narration counts as downloaded. */
class ReadAloudDownloads(private val host: ReaderHost) {
    suspend fun download(userUid: String, bookId: String, onProgress: (Float) -> Unit): ReadAloudDownload {
        // No narration source means there is nothing to get. This is reported as Other, not as a
        // failure.
        if (host.narrationSource.isEmpty()) return ReadAloudDownload.Other
        val file = downloadedFile(userUid, bookId)
            ?: return ReadAloudDownload.Fail(FileNotFoundException("No read-aloud audio for $bookId"))
        // Nothing is fetched here. A cached file counts as complete, so progress goes straight to
        // 1.0.
        onProgress(1.0f)
        return ReadAloudDownload.Success
    }

    /**
     * Null when the repository has no cached narration for this book under the host's source;
     * download reports that as Fail.
     */
    fun downloadedFile(userUid: String, bookId: String): File? =
        host.remoteRepository.cachedNarrationFile(host.narrationSource, bookId)
}

/** The path inside the EPUB archive of a publication href. */
fun String.toEntryPath(): String = substringBefore('#').removePrefix("/")
