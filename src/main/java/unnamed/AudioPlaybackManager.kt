package unnamed

import android.content.ComponentName
import android.content.Context
import androidx.core.content.ContextCompat
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.session.MediaController
import androidx.media3.session.SessionToken
import com.tortemex.app.feature.reader.readaloud.AudioPlayerService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * The readaloud player (ProviderFactory index 88, `AudioPlaybackManager(Context)`; no file holds
 * it). Written from its callers, ChapterNavigator and PlaybackListener: it plays the readaloud
 * playlist, a TimelineIndex whose groups are the audio files, through a MediaController on
 * AudioPlayerService, and publishes the file that plays and the position in it as PlayerState.
 */
class AudioPlaybackManager(private val context: Context) : PlaybackEngine {
    @JvmField val playerState: MutableFlowState = MutableFlowState.mutableOf(PlayerState())
    @JvmField val playerStateFlow: ReadonlyStateFlow2 = FlowViews.readonly(playerState)
    @JvmField var reconnectJob: JobRef? = null
    @JvmField var mediaController: MediaController? = null
    @JvmField val controllerListener: Player.Listener = PlaybackListener(1, this)
    @Volatile @JvmField var playlist: TimelineIndex? = null

    /**
     * Main.immediate keeps controller calls on the main thread, as MediaController requires.
     * SupervisorJob keeps one failed job from canceling the scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    private var target: DownloadPart? = null

    /**
     * Where the playlist's audio files are, by their paths in the bundle (ReaderViewModel's
     * prepareReadAloud unpacks them there); null when the groups are addresses themselves.
     */
    @JvmField var audioDirectory: java.io.File? = null

    /** Seeks to a position (seconds) in one audio file of the playlist. */
    fun seekTo(position: Double, group: String) {
        // The target is stored first, so a later reconnect starts there even when no controller or
        // playlist exists yet.
        target = DownloadPart(group, position)
        val c = mediaController ?: return
        val index = playlist?.groups?.indexOf(group) ?: return
        // For an unknown group or an empty controller, only the stored target applies.
        if (index < 0 || c.mediaItemCount == 0) return
        // Seconds become milliseconds: 12.5 s seeks to 12500 ms.
        c.seekTo(index, (position * 1000).toLong())
        publishState()
    }

    /**
     * Connects to the service when no controller is connected and hands it the playlist, starting
     * at the last seek's target.
     */
    /** To the next track (forward) or the previous one (ActionReference kinds 19 and 20). */
    fun skipTrack(forward: Boolean) {
        val c = mediaController ?: return
        if (forward) c.seekToNextMediaItem() else c.seekToPreviousMediaItem()
    }

    fun reconnect() {
        // A controller that already holds items needs nothing more; the active-job check keeps two
        // connect loops from running.
        if (mediaController != null && mediaController!!.mediaItemCount > 0) return
        if (reconnectJob?.isActive == true) return
        reconnectJob = JobRef(scope.launch {
            // An existing controller is reused; a failed connect ends the job quietly.
            val c = mediaController ?: connect() ?: return@launch
            val groups = playlist?.groups ?: return@launch
            // Groups are file names under audioDirectory when it is set; otherwise they are parsed
            // as URIs.
            val items = groups.map { MediaItem.Builder().setMediaId(it as String).setUri(audioDirectory?.let { dir -> android.net.Uri.fromFile(java.io.File(dir, it)) } ?: android.net.Uri.parse(it)).build() }
            val start = target
            // A target whose group is not in the playlist starts at the first item, at the
            // target's offset.
            val index = start?.let { groups.indexOf(it.key) }?.takeIf { it >= 0 } ?: 0
            c.setMediaItems(items, index, ((start?.start ?: 0.0) * 1000).toLong())
            c.prepare()
            // Playback resumes at the target (PublicationImportCoroutine reconnects after seeking to resume there).
            c.play()
            publishState()
            // The position moves without player events while it plays: it is published four times a second.
            while (mediaController === c) {
                kotlinx.coroutines.delay(250)
                publishState()
            }
        })
    }

    override fun setSpeed(speed: Float) {
        mediaController?.setPlaybackSpeed(speed)
    }

    fun publishState() {
        val c = mediaController ?: return
        val groups = playlist?.groups
        // An index beyond the groups gives a null key instead of throwing.
        val key = groups?.getOrNull(c.currentMediaItemIndex) as String?
        playerState.value = PlayerState(key, maxOf(0L, c.currentPosition) / 1000.0, c.isPlaying)
    }

    private suspend fun connect(): MediaController? {
        val token = SessionToken(context, ComponentName(context, AudioPlayerService::class.java))
        val future = MediaController.Builder(context, token).buildAsync()
        // A build that fails or throws resumes with null, so connect returns null rather than
        // throwing.
        val c = suspendCancellableCoroutine<MediaController?> { cont ->
            future.addListener({ cont.resume(runCatching { future.get() }.getOrNull()) }, ContextCompat.getMainExecutor(context))
        } ?: return null
        c.addListener(controllerListener)
        mediaController = c
        // The controller is also published as the active session for readers outside this class.
        ActiveSession.current = c
        return c
    }
}
