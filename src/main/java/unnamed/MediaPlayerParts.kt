package unnamed

import android.content.Context
import androidx.media3.common.Player
import androidx.room.util.performSuspending
import java.util.UUID
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject
import kotlinx.serialization.json.JsonObject

/*
 * The parts of MediaPlayerViewModel (the audiobook player screen's view model) that no file holds,
 * written from its calls: its constructor types (those it only holds carry what they are built
 * from), its tasks and merge lambdas, the play session that the position is synced through, and
 * the player it drives (AudioController, over AudiobookPlaybackController and AudioPlayerService).
 */

/** The player's defaults (skip forward and back in seconds, the speed). */
object PlaybackDefaults {
    const val SKIP_FORWARD = 30.0
    const val SKIP_BACK = 15.0
    const val SPEED = 1f
}

/** How the view model's flows are shared: while the screen collects, and five seconds after. */
object Sharing {
    /**
     * Upstream keeps running for 5 seconds after the last collector leaves, then stops until the
     * next one.
     */
    val started: SharingStarted = SharingStarted.WhileSubscribed(5_000)
}

/** The screen's state: the book, its chapters and bookmarks, the position and the player's state. */
data class PlayerUiState(
    val title: String = "",
    val loading: Boolean = true,
    val chapters: List<ChapterInfo> = emptyList(),
    val chapterIndex: Int = -1,
    val bookmarks: List<AudiobookBookmark> = emptyList(),
    val position: Double = 0.0,
    val duration: Double = 0.0,
    val isPlaying: Boolean = false,
    val speed: Float = PlaybackDefaults.SPEED,
    val skipForwardSeconds: Double = PlaybackDefaults.SKIP_FORWARD,
    val skipBackSeconds: Double = PlaybackDefaults.SKIP_BACK,
    val sleepTimer: SleepTimer = SleepTimerOff.INSTANCE,
    /** The newest bookmark made in the latest listening session (BookmarkObserver kind 1). */
    val sessionBookmarkId: String? = null,
)

/** The loaded book's whole duration and its chapters. */
data class TrackInfo(val duration: Double, val chapters: List<ChapterInfo>)

/** The server and item that play. */
data class SourceRef(val serverId: String, val itemId: String)

/** The item that the app shows as playing (NowPlayingStore.current). */
data class AudioItemPlaying(val itemId: String)

/** What plays now, app-wide. */
class NowPlayingStore {
    /**
     * Volatile, so a write on one thread is seen on others without a lock.
     */
    @Volatile var current: Any? = null
}

/** The player instance that owns the app's media session, if any (AudioController.ownsSession). */
object SessionHolder {
    @JvmField @Volatile var instance: Any? = null
}

/** The items open in the player, by server (added when the session or the link is found, removed on close). */
class SessionStore {
    /**
     * Server id to that server's open item ids. Guarded by the synchronized methods below.
     */
    private val open = HashMap<String, MutableSet<String>>()

    @Synchronized fun add(serverId: String, itemId: String) {
        // Adding a pair twice leaves one entry.
        open.getOrPut(serverId) { HashSet() }.add(itemId)
    }

    @Synchronized fun remove(serverId: String, itemId: String) {
        // Removing an unknown pair does nothing. An emptied set stays in the map.
        open[serverId]?.remove(itemId)
    }

    @Synchronized fun isOpen(serverId: String, itemId: String): Boolean = open[serverId]?.contains(itemId) == true
}

/** Runs the player's saves in the app's scope, so they finish after the screen is gone. */
class SessionTracker(private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)) {
    /**
     * SupervisorJob: one failing save cancels neither the others nor the scope.
     */
    fun run(block: suspend () -> Unit): Job = scope.launch { block() }
}

/** The player settings: skip forward, skip back and the start offset, in seconds. */
class PlayerSettings(val skipForward: Flow<Int?>, val skipBack: Flow<Int?>, val startOffset: Flow<Int?>)

/** A settings flow in seconds as a Double; mode 2 skip forward, 3 skip back, 4 the start offset. */
class MappedFlow(private val source: Flow<Int?>, private val mode: Int) : Flow<Double> by source.map({ value ->
    value?.toDouble() ?: when (mode) {
        2 -> PlaybackDefaults.SKIP_FORWARD
        3 -> PlaybackDefaults.SKIP_BACK
        else -> 0.0
    }
})

/** Two flows combined by a merge lambda (the form MediaPlayerViewModel calls; mode 0). */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun <A, B> CombinedFlow(first: Flow<A>, second: Flow<B>, merge: suspend (A, B) -> A, mode: Int): Flow<A> =
    combine(first, second, merge)

/** The base state with the player's position and state (kind 0). */
class UiStateMerge(private val kind: Int, private val completion: Continuation<*>?, private val owner: MediaPlayerViewModel) :
    suspend (PlayerUiState, Double, Loaded) -> PlayerUiState {
    override suspend fun invoke(state: PlayerUiState, position: Double, status: Loaded): PlayerUiState =
        state.copy(
            position = position,
            duration = if (status.duration > 0.0) status.duration else owner.trackInfo.duration,
            isPlaying = status.isPlaying,
            speed = status.rate,
        )
}

/** The skip settings into the state: kind 0 forward, 1 back. */
class SkipMerge(private val arity: Int, private val completion: Continuation<*>?, private val kind: Int) :
    suspend (PlayerUiState, Double) -> PlayerUiState {
    override suspend fun invoke(state: PlayerUiState, seconds: Double): PlayerUiState =
        if (kind == 0) state.copy(skipForwardSeconds = seconds) else state.copy(skipBackSeconds = seconds)
}

/** Polls every second; every `syncEvery`-th poll also syncs. Started by LoadItemTask. */
class SyncScheduler(private val syncEvery: Int, private val poll: suspend () -> Unit, private val sync: suspend () -> Unit) {
    fun start(scope: CoroutineScope): Job = scope.launch {
        var ticks = 0
        while (isActive) {
            // Waits before each poll, so the first poll comes one second after start.
            delay(1_000)
            poll()
            // Pre-increment: with syncEvery 10 the sync runs after polls 10, 20 and so on.
            // syncEvery must be positive, because 0 divides by zero.
            if (++ticks % syncEvery == 0) sync()
        }
    }
}

/** Publishes the player's position. */
class PositionPollTask(private val owner: MediaPlayerViewModel, private val completion: Continuation<*>?) : suspend () -> Unit {
    override suspend fun invoke() {
        owner.audioController.flushPosition()
    }
}

/** Saves the position, syncs it through the play session and reports it to the linked book. */
class PositionSyncTask(private val owner: MediaPlayerViewModel, private val completion: Continuation<*>?) : suspend () -> Unit {
    override suspend fun invoke() {
        val position = owner.audioController.currentPosition()
        owner.scheduleProgressUpdate()
        // The duration is truncated to whole seconds.
        owner.ensureSession(position, owner.trackInfo.duration.toLong())
        // The play session takes the position through the position sync; lastSyncTime is when it did.
        owner.currentItem?.sources?.resolveSegment(position, owner.lastSyncTime)?.let {
            // lastSyncTime never moves back, even when the answer carries an older time.
            owner.lastSyncTime = maxOf(owner.lastSyncTime, it.timestamp)
        }
        owner.reportPosition(position)
    }
}

/** Saves one position in audiobook_positions (and the play session, when open). */
class SaveProgressTask(
    private val owner: MediaPlayerViewModel,
    private val position: Double,
    private val progress: Float,
    private val completion: Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke() {
        owner.positionApi.savePosition(owner.lastKey, owner.itemId, position)
        // Keeps the furthest whole second reached. toLong truncates, so 12.9 gives 12.
        owner.highestPosition = maxOf(owner.highestPosition, position.toLong())
    }
}

/**
 * Saves a position that AutoUpdateLoop accepted, played at [speed]: ProgressSaveJob saves it,
 * reports it and keeps the place in the linked readaloud book.
 */
class ProgressSaveAction(
    private val owner: MediaPlayerViewModel,
    private val position: Double,
    private val speed: Float,
    private val completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ProgressSaveJob(owner).invoke(position)
        owner.highestPosition = maxOf(owner.highestPosition, position.toLong())
    }
}

/** Saves the position that waited when the screen closed (kind 0). */
class SavePendingProgressTask(
    private val owner: MediaPlayerViewModel,
    private val position: Float,
    private val completion: Continuation<*>?,
    private val kind: Int,
) : suspend () -> Unit {
    override suspend fun invoke() {
        // Widened from Float, so only Float precision is saved.
        owner.positionApi.savePosition(owner.lastKey, owner.itemId, position.toDouble())
    }
}

/**
 * Opens the item: the play session (or, without one, the local link), the tracks into the player
 * at the saved position, the chapters and bookmarks into the state; then the scheduler runs.
 */
class LoadItemTask(private val owner: MediaPlayerViewModel, private val completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repository = owner.itemRepository
        // Set first: the position, session and bookmark lookups below all read lastKey.
        owner.lastKey = repository.serverId
        owner.currentSource = SourceRef(repository.serverId, owner.itemId)
        owner.nowPlayingStore.current = AudioItemPlaying(owner.itemId)
        // The bookmarks and the listening session's bookmark follow the table from here on.
        owner.viewModelScope.launch { BookmarkObserver(owner, 0).observe() }
        owner.viewModelScope.launch { BookmarkObserver(owner, 1).observe() }
        val saved = owner.positionApi.position(owner.lastKey, owner.itemId)
        // A startAtSec of 0 or more wins over the saved position. A negative one means none, and
        // no saved position means 0.0.
        val start = if (owner.startAtSec >= 0.0) owner.startAtSec else saved ?: 0.0
        owner.lastPosition = start
        // Duration 0 at open. PositionSyncTask passes the loaded duration later.
        owner.ensureSession(start, 0L)
        val session = owner.currentItem
        val bookmarks = owner.bookmarkRepository.bookmarks(owner.lastKey, owner.itemId)
        // Without a session the screen stops loading with its bookmarks only. No tracks load and
        // the scheduler never starts.
        if (session == null) {
            owner.baseUiState.value = owner.baseUiState.value.copy(loading = false, bookmarks = bookmarks)
            return
        }
        owner.trackInfo = TrackInfo(session.duration, session.chapters)
        owner.baseUiState.value = owner.baseUiState.value.copy(
            title = owner.libraryRepository.book?.title ?: owner.itemId,
            loading = false,
            chapters = session.chapters,
            chapterIndex = session.chapters.indexOfLast { it.start <= owner.lastPosition },
            bookmarks = bookmarks,
            duration = session.duration,
        )
        owner.audioController.load(owner.itemId, session.trackUrls, session.chapters, session.duration, owner.lastPosition)
        // A listening session of the server's account on this device, at the speed, under the item's title.
        owner.sessionId = owner.sessionRepository.createSession(
            owner.lastKey, repository.deviceId, owner.audioController.statusFlow.value.rate.toDouble(),
            owner.itemId, System.currentTimeMillis(),
        )
        // Starts only after load returns, so polling never precedes the tracks.
        owner.syncScheduler.start(owner.viewModelScope)
    }
}

/** Kind 10: follows the position and publishes the chapter that plays when it changes. */
class ViewModelTask(
    private val owner: MediaPlayerViewModel,
    private val lastChapterIndex: kotlin.jvm.internal.Ref.IntRef,
    private val completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.audioController.positionFlow.collect { position ->
            val chapters = owner.trackInfo.chapters
            val index = chapters.indexOfLast { it.start <= position }
            // The state and the session change only when the chapter changes, not on every
            // position.
            if (index != lastChapterIndex.element) {
                lastChapterIndex.element = index
                owner.baseUiState.value = owner.baseUiState.value.copy(chapterIndex = index)
                // The listening session goes on under the chapter's title.
                val sessionId = owner.sessionId
                val chapter = chapters.getOrNull(index)
                // Skipped when no session was created or when the position is before the first
                // chapter (index -1).
                if (sessionId != null && chapter != null) {
                    owner.sessionRepository.updateSession(sessionId, chapter.title, System.currentTimeMillis())
                }
            }
        }
    }
}

/** The played item's progress in the library (library_items), on the server that plays. */
class LibraryProgress(private val dao: LibraryItemDao, private val owner: MediaPlayerViewModel) {
    suspend fun updateProgress(itemId: String, progress: Float) {
        // An empty lastKey means no server has loaded yet, so nothing is written.
        if (owner.lastKey.isNotEmpty()) dao.updateProgress(owner.lastKey, itemId, progress)
    }
}

/** The readaloud book linked to the audiobook (readaloud_links): its Storyteller book id. */
data class SessionLink(val id: String)

/** Locations in the linked book by the audiobook's chapters: the total progression. */
class SessionToc(private val chapters: List<ChapterInfo>, private val duration: Double) {
    fun locationAt(position: Double): String? {
        // A zero or negative duration gives no location instead of dividing by it.
        if (duration <= 0.0) return null
        val chapter = chapters.lastOrNull { it.start <= position }
        return buildJsonObject {
            chapter?.let { put("title", it.title) }
            // For example, 1800 s into a 3600 s book gives 0.5. The value is clamped to 0..1.
            putJsonObject("locations") { put("totalProgression", (position / duration).coerceIn(0.0, 1.0)) }
        }.toString()
    }
}

/** The result of a session sync: where to resume (when the server is ahead) and the furthest second. */
data class SessionSync(val position: Double?, val furthest: Long)

/** The result of PlaybackSession.resolveSegment: where to resume, if anywhere, and when the sync was taken. */
data class SegmentSync(val position: Double?, val timestamp: Long)

/** An open Audiobookshelf play session of the item. */
class PlaybackSession(
    private val api: Database,
    private val serverUrl: String,
    private val token: String,
    private val session: PlaySession,
    val link: SessionLink?,
) {
    val duration: Double get() = session.duration
    val chapters: List<ChapterInfo> get() = session.chapters
    /**
     * Each track URL carries the token as a query parameter.
     */
    val trackUrls: List<String> get() = session.tracks.map { serverUrl + it.contentUrl + "?token=" + token }
    /**
     * Only a linked book gets a table of contents.
     */
    val toc: SessionToc? = link?.let { SessionToc(session.chapters, session.duration) }

    /**
     * The position sync of the session's audio (PositionSyncTask): the session's server takes each
     * position, and answers it with the time it took it (now), or with the local time when it did not.
     */
    val sources = TtsAudioSourceProvider(
        SpeechSettings(SyncContentType.ABS_AUDIO), SecondsLookup, VoiceCatalog(), null,
        SourceFactory { request, lookup ->
            val position = lookup.positionOf(request.text.segmentText) ?: return@SourceFactory null
            // Text without a known position gives no source. A taken sync is stamped now,
            // otherwise the request's offset.
            SourceOutput(request.text, if (sync(position)) System.currentTimeMillis() else request.offset)
        },
    )

    /** The server's position wins when it is more than a second ahead of the local one. */
    suspend fun syncPosition(position: Double, duration: Long): SessionSync {
        // For example, a server at 120.0 against a local 118.5 resumes at 120.0. A server at 119.0
        // is within a second, so nothing resumes.
        val resume = if (session.position > position + 1.0) session.position else null
        // Syncs only when not resuming and past zero. A duration of 0 sends the session's own
        // duration.
        if (resume == null && position > 0.0) sync(position, if (duration > 0L) duration.toDouble() else session.duration)
        // The furthest of the local and server positions, in whole seconds.
        return SessionSync(resume, maxOf(position, session.position).toLong())
    }

    /**
     * Syncs a new [position] at [time] (epoch ms): where to resume when the server is ahead, and
     * when the server took the position (now), or [time] when it did not.
     */
    suspend fun resolveSegment(position: Double, time: Long): SegmentSync {
        val result = syncPosition(position, 0L)
        // Short-circuits, so no sync is sent when the server is ahead.
        val taken = result.position == null && sync(position)
        return SegmentSync(result.position, if (taken) System.currentTimeMillis() else time)
    }

    /** POST /api/session/{id}/sync with the current time; false when the server did not take it. */
    suspend fun sync(position: Double, duration: Double = session.duration): Boolean {
        // A session without an id is never synced and counts as not taken.
        val id = session.sessionId ?: return false
        val body = buildJsonObject {
            put("currentTime", position)
            put("duration", duration)
            put("timeListened", 0)
        }.toString()
        // Any 2xx status counts as taken.
        return api.send(serverUrl, "POST", "/api/session/$id/sync", body, token, false) in 200..299
    }
}

/** The readaloud positions of a linked book without a session: its timeline's entries. */
class ItemTimeline(private val segments: List<Segment>) {
    /**
     * The end is exclusive, so a position equal to a segment's end matches the next one. With
     * overlaps, the last match wins.
     */
    fun entryAt(position: Double): Segment? = segments.lastOrNull { it.start <= position && position < it.end }

    fun pathOf(segment: Segment): String = segment.uri
}

/** The item without a play session: only its local link is known, with no timeline. */
class FetchedItem(val linkedId: String?, val timeline: ItemTimeline, val anchors: Map<String, String>)

/** A locator in the linked book: the href and the text anchor as its fragment. */
fun buildLocation(path: String, anchor: String): JsonObject = buildJsonObject {
    /**
     * Drops any fragment already in the path, so the anchor is the only fragment.
     */
    put("href", path.substringBefore('#'))
    putJsonObject("locations") { putJsonArray("fragments") { add(kotlinx.serialization.json.JsonPrimitive(anchor)) } }
}

/** The items of one Audiobookshelf server as the player opens them. */
class ItemRepository(
    private val api: Database,
    private val links: ReadaloudDao,
    val serverId: String,
    private val serverUrl: String,
    private val token: String,
    val deviceId: String,
) {
    /**
     * Null on any failure result. The caller then falls back to the local link.
     */
    suspend fun findSession(itemId: String): PlaybackSession? {
        val result = api.openPlaySession(serverUrl, itemId, deviceId, token, false)
        if (result !is PlaySuccess) return null
        return PlaybackSession(api, serverUrl, token, result.session, link(itemId))
    }

    /**
     * Only the link is known. The timeline is empty and there are no anchors.
     */
    suspend fun fetchItem(itemId: String): FetchedItem =
        FetchedItem(link(itemId)?.id, ItemTimeline(emptyList()), emptyMap())

    /**
     * The items of one library as the server has them now (RefreshItemsContinuation is its frame),
     * or an empty list when the server does not answer.
     */
    suspend fun refreshItems(libraryId: String): List<NetworkLibraryItem> {
        val result = api.fetchItemsWithProgress(serverUrl, libraryId, token, false)
        // A failed fetch and an empty library both give an empty list.
        return if (result is ItemsSuccess) result.items else emptyList()
    }

    private suspend fun link(itemId: String): SessionLink? =
        links.findBookLink(serverId, itemId)?.let { SessionLink(it.storytellerBookId) }
}

/** The player: a play session's tracks through AudiobookPlaybackController on AudioPlayerService. */
class AudioController(context: Context) : PlaybackEngine {
    private companion object {
        /** How long the controller's fade-out lasts (50 steps of 100 ms). */
        const val FADE_SECONDS = 5.0
    }

    @JvmField val playback = AudiobookPlaybackController(context)
    @JvmField val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    private val position = MutableStateFlow(0.0)
    private var key: String? = null

    /*
     * The members that ReaderFunctionReference's cases 4 and 5 call: the engine whose speed is
     * set (this controller), the item that is loaded and the job that watches a streamed one.
     */
    @JvmField val engine: PlaybackEngine? = this
    @JvmField val playbackItem = MutableState2(MutableStateFlow<Any?>(null))
    @JvmField var watchJob: BackgroundJob? = null
    val positionFlow: StateFlow<Double> = position
    val statusFlow: StateFlow<Loaded> = playback.playbackStateFlow
    val state = MutableStateFlow(PlayerState())

    /** Where saveProgress hands a position and the book's progress (the view model's saves). */
    var progressSink: (suspend (Float?, Float) -> Unit)? = null

    /** Saves a waiting position, if any, and the book's progress through the sink (ScheduledUpdate). */
    suspend fun saveProgress(position: Float?, progress: Float) {
        progressSink?.invoke(position, progress)
    }

    var player: Player? = null
    var progressJob: Job? = null
    var queue: List<String> = emptyList()
    var isPrepared = false
    var isBuffering = false
    var ownsSession = false
    val playerListener = object : Player.Listener {
        override fun onIsLoadingChanged(isLoading: Boolean) {
            isBuffering = isLoading
        }
    }

    /**
     * Loads the tracks at start. The rest only happens when a media controller exists.
     */
    suspend fun load(itemKey: String, tracks: List<String>, chapters: List<ChapterInfo>, duration: Double, start: Double) {
        key = itemKey
        playback.loadPlaylist(tracks, chapters.map { AudioChapter(it.start) }, duration, start, null, null)
        // Without a controller the player stays unset and unprepared, and no position loop runs.
        val controller = playback.mediaController ?: return
        controller.addListener(playerListener)
        player = controller
        queue = tracks
        isPrepared = true
        // Only the first controller to load claims the holder. Later ones leave it as it is.
        ownsSession = SessionHolder.instance == null
        if (ownsSession) SessionHolder.instance = this
        // Publishes the position every 250 ms until the scope is cancelled.
        progressJob = scope.launch {
            while (isActive) {
                flushPosition()
                delay(250)
            }
        }
    }

    /**
     * Publishes at once so the screen shows the new position before the next tick.
     */
    fun seekTo(seconds: Double) {
        playback.seekTo(seconds)
        flushPosition()
    }

    fun currentPosition(): Double = playback.computePosition()

    /** The position now, in seconds (AutoUpdateLoop's name of currentPosition). */
    fun computePosition(): Double = currentPosition()

    /** The player's session as AutoUpdateLoop reads it: this controller, with its state flow. */
    val session: AudioController get() = this

    /** Seeks to [seconds] when playback is more than [threshold] seconds away from it. */
    fun seekTo(seconds: Double, threshold: Float) {
        // For example, at 100.0 with threshold 2, a seek to 101.5 is skipped and one to 103.0
        // runs.
        if (kotlin.math.abs(currentPosition() - seconds) > threshold) seekTo(seconds)
    }

    /** Pauses when playback is on (or about to be), plays otherwise. */
    fun togglePlayPause() {
        val player = player ?: return
        // Uses playWhenReady, not isPlaying, so a buffering player counts as on.
        if (player.playWhenReady) player.pause() else player.play()
        flushPosition()
    }

    override fun setSpeed(speed: Float) {
        player?.setPlaybackSpeed(speed)
        flushPosition()
    }

    private var sleepJob: Job? = null

    /**
     * Runs the sleep timer: after its minutes, or five seconds before the end of the chapter that
     * plays, the controller's fade-out (PollingCoroutine's mode 1) lowers the volume and stops.
     */
    fun startSleepTimer(mode: SleepTimer, chapters: List<ChapterInfo>, onEnd: () -> Unit) {
        // Only one timer runs: starting a timer cancels the old one.
        sleepJob?.cancel()
        sleepJob = when {
            mode is SleepTimerDuration -> scope.launch {
                // The Long literal keeps the product in Long. 30 minutes waits 1,800,000 ms.
                delay(mode.minutes * 60_000L)
                PollingCoroutine(1, playback).run()
                onEnd()
            }
            mode === SleepTimerEndOfChapter.INSTANCE -> scope.launch {
                val position = currentPosition()
                // The end of the chapter that plays, or the book's duration when the position is
                // before every chapter.
                val end = chapters.lastOrNull { it.start <= position }?.end ?: playback.playbackStateFlow.value.duration
                // Checks every 250 ms until five seconds before the end, so the fade finishes at
                // the end. For example, an end of 600 starts the fade at 595.
                while (currentPosition() < end - FADE_SECONDS) delay(250)
                PollingCoroutine(1, playback).run()
                onEnd()
            }
            else -> null
        }
    }

    fun cancelSleepTimer() {
        sleepJob?.cancel()
        sleepJob = null
    }

    /** Publishes the position and the player's state now. */
    fun flushPosition() {
        playback.publishState()
        val now = currentPosition()
        position.value = now
        // isPlaying is false while no player is set.
        state.value = PlayerState(key, now, player?.isPlaying == true)
    }

    /** The same, under the name ReaderFunctionReference calls it by. */
    fun refreshState() = flushPosition()
}

/** Saves the position that a seek goes to, from [from] where it played (RefreshAction, without a play session). */
@Suppress("UNUSED_PARAMETER")
suspend fun SyncApi.syncProgress(serverId: String, itemId: String, position: Double, from: Double) {
    // An empty serverId means no server, so nothing is saved.
    if (serverId.isNotEmpty()) savePosition(serverId, itemId, position)
}

/** ProviderFactory index 72's members: the bookmarks of an item in audiobook_bookmarks. */
suspend fun BookmarkRepository.bookmarks(serverId: String, itemId: String): List<AudiobookBookmark> =
    dao.getBookmarks(serverId, itemId)

/** Stores a new bookmark, waiting for sync (BookmarkSyncAction, Dispatcher3 kind 2, sends it). */
suspend fun BookmarkRepository.add(serverId: String, itemId: String, positionSec: Double, title: String): String {
    // The id is made here and returned, so the caller can refer to the row at once.
    val id = UUID.randomUUID().toString()
    val now = System.currentTimeMillis()
    // A write in a transaction: not read-only, in a transaction.
    performSuspending((dao as BookmarkDao_Impl).database, false, true) { connection ->
        val statement = connection.prepare(
            "INSERT INTO audiobook_bookmarks (id, serverId, itemId, positionSec, title, createdAt, localUpdatedAt, lastSyncedAt, deleted) VALUES (?, ?, ?, ?, ?, ?, ?, 0, 0)"
        )
        try {
            statement.bindText(1, id)
            statement.bindText(2, serverId)
            statement.bindText(3, itemId)
            statement.bindDouble(4, positionSec)
            statement.bindText(5, title)
            statement.bindLong(6, now)
            // createdAt and localUpdatedAt share one timestamp.
            statement.bindLong(7, now)
            statement.step()
        } finally {
            // Closed in finally, so a failing step does not leave the statement open.
            statement.close()
        }
    }
    return id
}
