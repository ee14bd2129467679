package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlin.jvm.internal.Ref.IntRef
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class MediaPlayerViewModel(
    savedStateHandle: SavedStateHandle,
    val libraryRepository: LibraryRepository,
    val bookmarkRepository: BookmarkRepository,
    val statsRepository: StatsRepository,
    val downloadRepository: DownloadRepository,
    val sleepTimer: SleepTimer,
    val historyRepository: HistoryRepository,
    val audioController: AudioController,
    val chapterRepository: ChapterRepository,
    val settings: PlayerSettings,
    val analytics: Analytics,
    val itemRepository: ItemRepository,
    val networkMonitor: NetworkMonitor,
    val notesRepository: NotesRepository,
    val nowPlayingStore: NowPlayingStore,
    val playlistRepository: PlaylistRepository,
    val progressApi: SyncApi,
    val positionApi: SyncApi,
    val transcriptRepository: TranscriptRepository,
    val sessionStore: SessionStore,
    val sessionTracker: SessionTracker,
    val audioCache: AudioCache,
    val dispatcherProvider: DispatcherProvider,
) : ViewModel() {

    var pendingSave: Float? = null

    var positionJob: Job? = null

    var currentItem: PlaybackSession? = null

    var fetchedItem: FetchedItem? = null

    var highestPosition: Long = 0L

    var pendingJob: Job? = null

    @JvmField var lastPosition: Double = 0.0

    var isCleared: Boolean = false

    val playbackDefaults = PlaybackDefaults

    /** When the play session last took the position, in epoch milliseconds (RefreshAction). */
    var lastSyncTime: Long = 0L

    /** Where the position is saved (RefreshAction). */
    val repository: SyncApi get() = positionApi

    /** What the screen shows now, with the position that plays (RefreshAction). */
    val timeline: PlayerUiState get() = uiState.value

    /** The furthest position synced, lastPosition under AutoUpdateLoop's name. */
    var maxPosition: Double by this::lastPosition

    /** The positions that AutoUpdateLoop accepts, as they come. */
    val positionUpdates = MutableSharedFlow<Double>(extraBufferCapacity = 1)

    /** The player that AutoUpdateLoop reads the position from. */
    val player: AudioController get() = audioController

    /** What plays now, with its speed (AutoUpdateLoop). */
    val playbackInfo: PlayerUiState get() = uiState.value

    /** The player that seeks (RefreshAction). */
    val positionController: AudioController get() = audioController

    /** The listening sessions (the sessions table): LoadItemTask opens one when the item has loaded. */
    val sessionRepository = SessionRepository(database().getSessionService())

    /** The library's progress of the item (library_items), which ScheduledUpdate's persistProgress writes. */
    val clock = LibraryProgress(database().getItemDao(), this)

    /** Where a run of seeks began; ScheduledUpdate clears it once the seek's position is saved. */
    var startSeconds: Double? = null

    private fun database() =
        (bookmarkRepository.dao as BookmarkDao_Impl).database as com.tortemex.core.database.TortemexDatabase

    /** The listening session of this screen, once the item has loaded. */
    var sessionId: String? = null

    /** The player whose state BookmarkObserver pairs with the session's bookmark. */
    val stateOwner: AudioController get() = audioController

    val itemId: String = savedStateHandle.get<String>("itemId") ?: ""

    val startAtSec: Double = (savedStateHandle.get<Float>("startAtSec") ?: -1.0f).toDouble()

    val baseUiState = MutableStateFlow(PlayerUiState())

    /** The speed settings of the listening session and its id (importPublication replaces the id). */
    val speedState = MutableStateFlow(SpeedSettings())

    var trackInfo = TrackInfo(0.0, emptyList())

    @JvmField var lastKey: String = ""

    var currentSource = SourceRef("", itemId)

    val syncScheduler = SyncScheduler(6, PositionPollTask(this, null), PositionSyncTask(this, null))

    val skipForwardSeconds = MappedFlow(settings.skipForward, 2)
        .stateIn(viewModelScope, Sharing.started, 30.0)

    val skipBackSeconds = MappedFlow(settings.skipBack, 3)
        .stateIn(viewModelScope, Sharing.started, 15.0)

    val startOffsetSeconds = MappedFlow(settings.startOffset, 4)
        .stateIn(viewModelScope, Sharing.started, 0.0)

    /*
     * ActionReference's names (kinds 4 to 9): the controller that plays, the chapters' timeline,
     * the rewind on resume and the skip steps.
     */
    @JvmField val playbackController: AudiobookPlaybackController = audioController.playback
    @JvmField val chapterTimeline = TimelineIndex2 { trackInfo.chapters.map { it.start } }
    @JvmField val rewindStep = StateView(startOffsetSeconds)
    @JvmField val jumpBackStep = StateView(skipBackSeconds)
    @JvmField val jumpForwardStep = StateView(skipForwardSeconds)

    val uiState = CombinedFlow(
        CombinedFlow(
            combine(
                baseUiState,
                audioController.positionFlow,
                audioController.statusFlow,
                UiStateMerge(0, null, this),
            ),
            skipForwardSeconds,
            SkipMerge(3, null, 0),
            0,
        ),
        skipBackSeconds,
        SkipMerge(3, null, 1),
        0,
    ).stateIn(viewModelScope, Sharing.started, PlayerUiState())

    init {
        // ScheduledUpdate's saves: the waiting position, then the book's progress in the library.
        audioController.progressSink = { position, progress ->
            if (position != null && lastKey.isNotEmpty()) {
                positionApi.savePosition(lastKey, itemId, position.toDouble())
                if (pendingSave == position) pendingSave = null
            }
            persistProgress(progress)
        }
        viewModelScope.launch(block = LoadItemTask(this, null))
        val lastChapterIndex = IntRef()
        lastChapterIndex.element = -1
        viewModelScope.launch(block = ViewModelTask(this, lastChapterIndex, null, 10))
    }

    suspend fun ensureSession(position: Double, duration: Long): Boolean {
        if (currentItem != null || lastKey.isEmpty()) {
            return currentItem != null
        }
        val session = itemRepository.findSession(itemId)
        if (session != null) {
            currentItem = session
            if (lastKey.isNotEmpty()) {
                session.link?.id?.let { sessionStore.add(lastKey, it) }
            }
            val result = session.syncPosition(position, duration)
            val resumePosition = result.position
            if (resumePosition != null) {
                val seconds = resumePosition.toDouble()
                audioController.seekTo(seconds)
                lastPosition = seconds
            }
            highestPosition = maxOf(highestPosition, result.furthest)
            return true
        }
        if (fetchedItem != null) {
            return false
        }
        fetchedItem = runCatching { itemRepository.fetchItem(itemId) }.getOrNull()
        fetchedItem?.linkedId?.let { sessionStore.add(lastKey, it) }
        return false
    }

    suspend fun reportPosition(position: Double): Any? {
        if (lastKey.isEmpty()) return Unit
        val linkedId = currentItem?.link?.id ?: fetchedItem?.linkedId ?: return Unit
        val location = fetchedItem?.let { item ->
            val timeline = item.timeline
            val path = timeline.entryAt(position)?.let { timeline.pathOf(it) }
            val anchor = path?.let { item.anchors[it.substringBefore('#')] }
            if (path != null && anchor != null) buildLocation(path, anchor).toString() else null
        } ?: currentItem?.toc?.locationAt(position) ?: return Unit
        val state = positionApi.fetchState(lastKey, itemId)
        return progressApi.report(lastKey, linkedId, location, state.startedAt, state.updatedAt)
    }

    fun scheduleProgressUpdate() {
        if (lastKey.isEmpty()) return
        val currentPosition = audioController.currentPosition()
        // Nothing is saved while playback is more than three seconds before the last synced position.
        if (currentPosition < lastPosition - 3.0) return
        val duration = trackInfo.duration
        val progress = if (duration > 0.0) {
            (currentPosition / duration).toFloat().coerceIn(0f, 1f)
        } else {
            0f
        }
        sessionTracker.run(SaveProgressTask(this, currentPosition, progress, null))
    }

    /** Seeks to a second of the book; the position saves from there on. */
    fun seekTo(seconds: Double) {
        if (startSeconds == null) startSeconds = audioController.currentPosition()
        audioController.seekTo(seconds)
        lastPosition = audioController.currentPosition()
        // The position waits to be saved 400 ms on, with the book's progress (ScheduledUpdate).
        pendingSave = lastPosition.toFloat()
        val duration = trackInfo.duration
        scheduleProgressUpdate(if (duration > 0.0) (lastPosition / duration).toFloat().coerceIn(0f, 1f) else 0f)
    }

    fun togglePlayPause() {
        audioController.togglePlayPause()
        // Playing again starts the listening session anew.
        val session = sessionId
        if (session != null && audioController.player?.playWhenReady == true) {
            viewModelScope.launch { sessionRepository.renewSession(session, System.currentTimeMillis()) }
        }
    }

    /** Skips back by the skip-back setting's seconds. */
    fun rewind() {
        viewModelScope.launch {
            seekTo(audioController.currentPosition() - MappedFlow(settings.skipBack, 3).first())
        }
    }

    /** Skips forward by the skip-forward setting's seconds. */
    fun forward() {
        viewModelScope.launch {
            seekTo(audioController.currentPosition() + MappedFlow(settings.skipForward, 2).first())
        }
    }

    /** To the start of the chapter before the one that plays (of the first, when it plays). */
    fun previousChapter() {
        val chapters = trackInfo.chapters
        val position = audioController.currentPosition()
        val index = chapters.indexOfLast { it.start <= position }
        chapters.getOrNull(maxOf(index - 1, 0))?.let { seekTo(it.start) }
    }

    /** To the start of the chapter after the one that plays, if there is one. */
    fun nextChapter() {
        val chapters = trackInfo.chapters
        val position = audioController.currentPosition()
        val index = chapters.indexOfLast { it.start <= position }
        chapters.getOrNull(index + 1)?.let { seekTo(it.start) }
    }

    fun setSpeed(speed: Float) {
        audioController.setSpeed(speed)
    }

    /** Starts the sleep timer (minutes or the chapter's end); the setting shows until it ends. */
    fun setSleepTimer(mode: SleepTimer) {
        baseUiState.value = baseUiState.value.copy(sleepTimer = mode)
        audioController.startSleepTimer(mode, trackInfo.chapters) {
            baseUiState.value = baseUiState.value.copy(sleepTimer = SleepTimerOff.INSTANCE)
        }
    }

    fun cancelSleepTimer() {
        audioController.cancelSleepTimer()
        baseUiState.value = baseUiState.value.copy(sleepTimer = SleepTimerOff.INSTANCE)
    }

    companion object {
        /** [reportPosition] of [vm] in the static form that ProcessContinuation resumes. */
        @JvmStatic
        suspend fun reportPosition(vm: MediaPlayerViewModel, position: Double): Any? = vm.reportPosition(position)
    }

    override fun onCleared() {
        cancelSleepTimer()
        pendingJob?.cancel()
        if (lastKey.isNotEmpty()) {
            sessionStore.remove(lastKey, itemId)
            val linkedId = currentItem?.link?.id ?: fetchedItem?.linkedId
            if (linkedId != null) {
                sessionStore.remove(lastKey, linkedId)
            }
        }
        val pending = pendingSave
        if (pending != null) {
            // Persist the most recent uncommitted position (fire-and-forget)
            positionJob?.cancel()
            pendingSave = null
            if (lastKey.isNotEmpty()) {
                sessionTracker.run(SavePendingProgressTask(this, pending, null, 0))
            }
        }
        if (!isCleared) {
            scheduleProgressUpdate()
            // Tear down the player and reset the controller's state.
            val controller = audioController
            controller.flushPosition()
            controller.progressJob?.cancel()
            controller.progressJob = null
            val player = controller.player
            if (player != null) {
                player.stop()
                player.clearMediaItems()
                player.removeListener(controller.playerListener)
                player.release()
            }
            controller.player = null
            controller.queue = emptyList()
            controller.isPrepared = false
            controller.isBuffering = false
            if (controller.ownsSession) {
                SessionHolder.instance = null
            }
            controller.ownsSession = false
            controller.state.value = PlayerState()
        }
        val current = nowPlayingStore.current
        if (current != null && current is AudioItemPlaying && current.itemId == itemId) {
            nowPlayingStore.current = null
        }
        super.onCleared()
    }
}
