package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/*
 * What PublicationImportCoroutine.kt calls and no file holds, written from its calls: the launch
 * that DispatchFunction3 kind 1 starts (a new listening session at the chosen rate under a label,
 * whose id replaces the one in the player's speed settings), the player view model's members that
 * it takes, and the stop that a readaloud timeline gives (DownloadPart's group and position under
 * the file's names).
 */

/**
 * DispatchFunction3 kind 1's suspend lambda: runs importPublication(viewModel, rate, label) in the
 * scope that launches it.
 */
class PublicationImportCoroutine(
    val viewModel: MediaPlayerViewModel,
    val rate: Double,
    val label: String,
    completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * importPublication starts without dispatch: it runs on the caller's thread until its first
     * suspension, and the call returns either its result or COROUTINE_SUSPENDED, with completion
     * resumed later.
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        (suspend { importPublication(viewModel, rate, label) }).startCoroutineUninterceptedOrReturn(completion)
}

/**
 * Opens a listening session of this account (userId, the server's key) for the item at this rate
 * under this label, started at startedAt, and gives its id: SessionRepository.createSession on the
 * sessions table of the database that these positions are kept in.
 */
suspend fun SyncApi.createSession(userId: String, deviceId: String, rate: Double, label: String, startedAt: Long): String =
    SessionRepository((audioDao.database as com.tortemex.core.database.TortemexDatabase).getSessionService())
        .createSession(userId, deviceId, rate, label, startedAt)

/** The clock that a new session's start is read from (importPublication), in milliseconds. */
val MediaPlayerViewModel.playbackState: () -> Long
    get() = { System.currentTimeMillis() }

/** The player's speed settings and the id of its listening session. */
data class SpeedSettings(val speed: Float = PlaybackDefaults.SPEED, val sessionId: String? = null)

/** The audio file of a readaloud timeline stop (TimelineIndex.locate). */
val DownloadPart.mediaId: String
    get() = key

/** The position in seconds in that audio file. */
val DownloadPart.position: Double
    get() = start

/** The reader's readaloud player: the engine that plays the bundle's audio (ReaderViewModel.readAloud). */
class ReaderReadAloud(@JvmField val engine: AudioPlaybackManager) {
    /** Publishes the player's state again (ReaderFunctionReference case 16, after a speed change). */
    fun refreshState() = engine.publishState()
}

/** Seeks the engine to a position (seconds) in one audio file of its playlist. */
fun AudioPlaybackManager.seekToItem(position: Double, mediaId: String) = seekTo(position, mediaId)
