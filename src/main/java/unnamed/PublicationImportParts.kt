package unnamed

import com.tortemex.core.database.TortemexDatabase
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/*
 * What PublicationImportCoroutine.kt calls and no file holds, written from its calls: the launch
 * that DispatchFunction3 kind 1 starts (a bookmark with a title, added at the chosen position), the
 * player view model's members that the bookmark takes, and the stop that a readaloud timeline
 * gives (DownloadPart's group and position under the file's names).
 */

/**
 * DispatchFunction3 kind 1's suspend lambda: runs importPublication(viewModel, position, title) in
 * the scope that launches it.
 */
class PublicationImportCoroutine(
    val viewModel: MediaPlayerViewModel,
    val position: Double,
    val title: String,
    completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        (suspend { importPublication(viewModel, position, title) }).startCoroutineUninterceptedOrReturn(completion)
}

/**
 * Stores a bookmark (audiobook_bookmarks) of the item at this position with this title; the id of
 * the new bookmark comes back. `createdAt` is what the view model's clock gives.
 */
suspend fun SyncApi.createSession(serverId: String, itemId: String, positionSec: Double, title: String, createdAt: Long): String =
    BookmarkRepository((database as TortemexDatabase).getBookmarkDao()).add(serverId, itemId, positionSec, title)

/** The clock that a new bookmark's time is read from (importPublication), in milliseconds. */
val MediaPlayerViewModel.playbackState: () -> Long
    get() = { System.currentTimeMillis() }

/** The screen's state, whose sessionId names the bookmark just added (importPublication). */
val MediaPlayerViewModel.speedState
    get() = baseUiState

/** The audio file of a readaloud timeline stop (TimelineIndex.locate). */
val DownloadPart.mediaId: String
    get() = key

/** The position in seconds in that audio file. */
val DownloadPart.position: Double
    get() = start

/** The reader's readaloud player: the engine that plays the bundle's audio (ReaderViewModel.readAloud). */
class ReaderReadAloud(val engine: AudioPlaybackManager)

/** Seeks the engine to a position (seconds) in one audio file of its playlist. */
fun AudioPlaybackManager.seekToItem(position: Double, mediaId: String) = seekTo(position, mediaId)
