/*
 * Connects a MediaController to AudioPlayerService and turns the session's state into flows.
 * loadPlaylist queues one media item per track path and starts at a point mapped through the
 * chapter list. seekTo and computePosition translate between a book-wide seconds timeline and a
 * media item index plus an offset within that item. publishState snapshots the controller into
 * mutablePlaybackState, which is exposed directly and also mapped into a PlaybackState view. When
 * resumeOnEnd is set, the next READY state starts playback and launches one fadeOut. release drops
 * the controller and cancels the jobs kept in the shared scope.
 */
package unnamed

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.map
import android.content.ComponentName
import android.content.Context
import android.net.Uri
import androidx.core.content.ContextCompat
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.Player
import androidx.media3.session.MediaController
import androidx.media3.session.SessionToken
import com.tortemex.app.feature.reader.readaloud.AudioPlayerService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import java.io.File
import kotlin.coroutines.resume

/**
 * Owns the [MediaController] connected to [AudioPlayerService] and exposes its
 * playback state as a [kotlinx.coroutines.flow.StateFlow].
 */
class AudiobookPlaybackController(
    private val context: Context
) {
    /**
     * SupervisorJob keeps a failed child, such as a fade, from cancelling the whole scope.
     * Main.immediate runs launched work on the main thread, which is where the controller is
     * driven from.
     */
    private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    /**
     * publishState replaces this value as a whole each time; Loaded() is what observers see before
     * the first publish.
     */
    private val mutablePlaybackState = MutableStateFlow(Loaded())
    val playbackStateFlow = mutablePlaybackState.asStateFlow()
    /**
     * Reset to ProgressIdle at the end of every fadeOut and on release.
     */
    private val progressFlow = MutableStateFlow<Any>(ProgressIdle)
    val progressStateFlow = progressFlow.asStateFlow()
    var loadJob: Job? = null
    /**
     * At most one fade runs at a time, because both READY handlers launch fadeOut only when this
     * job is null or no longer active.
     */
    private var fadeJob: Job? = null

    /*
     * ActionReference's names (its play/pause case): the published state as a PlaybackState, the
     * progress flow, and the jobs that publish position and state.
     */
    @JvmField val state = StateView(
        playbackStateFlow.map { PlaybackState(it.isActive, it.isPlaying, it.rate, null, it.position, it.position, -1, 0) as Any? }
            .stateIn(scope, SharingStarted.Eagerly, PlaybackState()),
    )
    @JvmField val statusFlow = FlowValue(progressFlow)
    @JvmField var positionJob: Job? = null
    @JvmField var stateJob: Job? = null

    private var chapters: List<AudioChapter> = emptyList()

    /**
     * One-shot flag: the next transition to STATE_READY clears it, calls play and starts a fade,
     * so setting it arms exactly one resume.
     */
    @JvmField var resumeOnEnd: Boolean = false

    /**
     * Upper bound for clamping in loadPlaylist and seekTo; 0.0 means unknown, and then only
     * negative positions are clamped.
     */
    private var totalDurationSec: Double = 0.0
    /**
     * Set only after loadPlaylist queues and prepares the items, and cleared by release.
     */
    @JvmField var loaded: Boolean = false
    /**
     * True only when loadPlaylist was given a cover image file.
     */
    private var hasMediaSource: Boolean = false

    /**
     * Receives state changes pushed by the session; it is attached in connect and removed in
     * release.
     */
    private val playerListener = object : Player.Listener {
        override fun onPlaybackStateChanged(playbackState: Int) {
            val shouldResume = resumeOnEnd
            val isReady = playbackState == Player.STATE_READY

            if (shouldResume && isReady) {
                resumeOnEnd = false
                val c = controller ?: return
                c.play()

                val activeFadeJob = fadeJob
                if (activeFadeJob == null || !activeFadeJob.isActive) {
                    fadeJob = scope.launch { fadeOut() }
                }
            }
        }
    }

    @JvmField var mediaController: MediaController? = null
    /**
     * Delegates to mediaController, so assigning either one updates both.
     */
    private var controller: MediaController? by this::mediaController

    // Lowers the volume in 50 steps of 100 ms, then stops playback and restores full volume.
    suspend fun fadeOut() {
        for (step in 0 until 50) {
            // Step 0 gives 0.98 and step 49 gives 0.0, so the volume falls linearly to silence
            // over about five seconds; maxOf keeps it from going below zero.
            val volume = maxOf(0f, 1f - (step + 1f) / 50f)
            controller?.volume = volume
            delay(100)
        }
        fadeJob?.cancel()

        // The volume is restored after stop so that the next playback starts audible.
        controller?.stop()
        controller?.volume = 1f
        progressFlow.value = ProgressIdle
    }

    suspend fun loadPlaylist(
        trackPaths: List<String>,
        chapters: List<AudioChapter>,
        totalDurationSec: Double,
        initialPositionSec: Double,
        coverImageFile: File?,
        coverArtUrl: String?
    ) {
        // Stored before connecting, so if the connection fails the new chapters and duration are
        // still kept and loaded is left unchanged.
        this.chapters = chapters
        this.totalDurationSec = totalDurationSec
        this.hasMediaSource = (coverImageFile != null)
        if (coverImageFile != null) ArtworkFileHolder.file = coverImageFile
        // A null controller means the session could not be reached, and then nothing is queued.
        val c = connect() ?: return
        val mediaMetadata = MediaMetadata.Builder()
            .setArtworkUri(coverArtUrl?.let { Uri.parse(it) })
            .build()
        // Each path serves as both media id and URI, and all items share one metadata that carries
        // only the artwork URI, which is null when coverArtUrl is null.
        val mediaItems = trackPaths.map { url ->
            MediaItem.Builder()
                .setMediaId(url)
                .setUri(url)
                .setMediaMetadata(mediaMetadata)
                .build()
        }
        // With a known duration the start is clamped to the range 0 to totalDurationSec, so 4000
        // with a 3600 total gives 3600. With a duration of 0 the upper bound is the value itself,
        // so only negatives become 0.
        val clampedInitial =
            initialPositionSec.coerceIn(0.0, if (totalDurationSec > 0.0) totalDurationSec else maxOf(0.0, initialPositionSec))
        val initialIndex = chapterIndexAt(clampedInitial, chapters)
        // Seconds into the chosen item are converted to milliseconds and truncated, so 12.3456 s
        // gives 12345 ms.
        val initialOffsetMs = (chapterOffsetAt(clampedInitial, chapters) * 1000).toLong()

        // Replaces the whole queue and sets the start item and offset before prepare.
        c.setMediaItems(mediaItems, initialIndex, initialOffsetMs)
        c.prepare()
        loaded = true

        // Runs the READY check once directly, covering a player that is already ready, since the
        // listener only reacts to later state changes.
        onPlaybackStateChanged(c)
        publishState()
    }

    /**
     * Each step tolerates a null job or controller, so a second call leaves the same end state.
     */
    fun release() {
        loadJob?.cancel()
        loadJob = null
        // A fade cut short leaves the service's player at full volume, as a finished one does.
        if (fadeJob?.isActive == true) controller?.volume = 1f
        fadeJob?.cancel()
        fadeJob = null
        // The listener is removed before release, so the released controller triggers no more
        // READY handling.
        controller?.removeListener(playerListener)
        controller?.release()
        controller = null
        loaded = false
        progressFlow.value = ProgressIdle
    }

    /**
     * Treats the current media item index as an index into chapters and adds the chapter's
     * startSec to the offset within the item. For example, item 2 with startSec 600 and a position
     * of 15000 ms gives 615.0. Negative offsets count as 0, an index with no chapter returns just
     * the in-item offset, and no controller gives 0.0.
     */
    fun computePosition(): Double {
        val c = controller ?: return 0.0
        val globalIndex = c.currentMediaItemIndex
        val offsetMs = c.currentPosition
        val offsetSec = offsetMs / 1000.0
        val chapter = chapters.getOrNull(globalIndex) ?: return if (offsetSec >= 0) offsetSec else 0.0
        val adjustedOffset = if (offsetSec >= 0) offsetSec else 0.0
        return chapter.startSec + adjustedOffset
    }

    /**
     * Returns the existing controller if there is one; otherwise it builds a controller against
     * AudioPlayerService's session and suspends until the async build finishes.
     */
    private suspend fun connect(): MediaController? {
        if (controller != null) return controller!!

        val componentName = ComponentName(context, AudioPlayerService::class.java)
        val token = SessionToken(context, componentName)

        val future = MediaController.Builder(context, token).buildAsync()

        // The completion callback runs on the main executor, and runCatching turns a failed build
        // into null instead of throwing into the caller.
        val connectedController = suspendCancellableCoroutine<MediaController?> { cont ->
            future.addListener(
                { cont.resume(runCatching { future.get() }.getOrNull()) },
                ContextCompat.getMainExecutor(context),
            )
        }

        // The listener is attached before the controller is stored and state is published.
        connectedController?.addListener(playerListener)
        controller = connectedController
        publishState()
        return connectedController
    }

    /**
     * Same READY handling as playerListener, but it reads the given player's current state instead
     * of a callback argument.
     */
    fun onPlaybackStateChanged(player: Player) {

        val isBuffering = resumeOnEnd
        val isReady = player.playbackState == Player.STATE_READY
        if (isBuffering && isReady) {
            resumeOnEnd = false
            player.play()

            val existingFade = fadeJob
            if (existingFade == null || !existingFade.isActive) {
                fadeJob = scope.launch { fadeOut() }
            }
        }
    }

    /**
     * With no controller this publishes inactive, not playing, rate 1 and position 0.0, while
     * totalDurationSec still carries the last loaded duration.
     */
    fun publishState() {
        val c = controller
        val isActive = c != null
        val isPlaying = c?.isPlaying == true
        val rate = c?.playbackParameters?.speed ?: 1f
        val position = computePosition()
        mutablePlaybackState.value = Loaded(
            isActive,
            isPlaying,
            rate,
            position,
            totalDurationSec
        )
    }

    /**
     * Inverse of computePosition: it clamps the same way loadPlaylist does, so with a 3600 total a
     * request of -5 becomes 0, then splits the seconds into an item index and an offset. Without a
     * controller only the state is republished.
     */
    fun seekTo(positionSec: Double) {
        val clamped = positionSec.coerceIn(0.0, if (totalDurationSec > 0.0) totalDurationSec else maxOf(0.0, positionSec))
        val globalIndex = chapterIndexAt(clamped, chapters)
        val offsetSec = chapterOffsetAt(clamped, chapters)
        val offsetMs = (offsetSec * 1_000).toLong()
        controller?.seekTo(globalIndex, offsetMs)
        publishState()
    }
}
