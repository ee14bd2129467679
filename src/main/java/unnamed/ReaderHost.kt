/*
 * Runs an EPUB reader screen. It opens a downloaded book with Readium, tracks and saves the
 * reading position, searches the text, and drives a read-aloud player whose audio position is kept
 * in step with the book position. openBook is the load path: it fetches the book record and
 * downloads the file, opens the publication, and parses the saved position. It then publishes
 * Ready and loads a sync timeline or a fallback audio source, after which it either reconciles the
 * position or starts the read-aloud bridge. The fields publication, timelineIndex, fallbackAudio,
 * accountId and currentLocator are shared state that the later sync and read-aloud methods read,
 * so those methods return early until openBook has set them. UI state leaves through StateFlows
 * and conflated channels. onReaderResumed and onReaderPaused bracket a reading session, and
 * onCleared releases keys, the zip file and the player.
 */
package unnamed

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import java.io.File
import java.util.zip.ZipFile
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import org.readium.r2.shared.publication.Link
import org.readium.r2.shared.publication.Locator
import org.readium.r2.shared.publication.Publication
import org.readium.r2.shared.publication.services.locateProgression
import org.readium.r2.shared.publication.services.search.SearchService
import org.readium.r2.shared.util.AbsoluteUrl
import org.readium.r2.shared.util.Try
import org.readium.r2.shared.util.asset.AssetRetriever
import org.readium.r2.streamer.PublicationOpener
import unnamed.BookDownload as DownloadResult
import unnamed.ItemsApi as LibraryRepository
import unnamed.ResumeLocatorTask as LocatorSaveTask
import unnamed.ReadAloudNavigator as ChapterNavigator
import unnamed.ReadAloudTimeline as TimelineIndex
import unnamed.ReaderHostState as ReaderState
import unnamed.ReadingToggles as ReadingSettings
import unnamed.TimelineLoader as SyncPositionLoader
import androidx.lifecycle.AndroidViewModel as BaseViewModel

/**
 * The saved state must carry an "itemId" string, or construction fails in checkNotNull with an
 * IllegalStateException.
 */
class ReaderHost(
    application: Application,
    savedStateHandle: SavedStateHandle,
    val bookRepository: BookRepository,
    val fileUploadHandler: FileUploadHandler,
    val assetRetriever: AssetRetriever,
    val publicationOpener: PublicationOpener,
    syncManager: SyncManager,
    val serverSettings: ServerSettings,
    val dataSource: DataSource,
    val preferencesSource: PreferencesSource,
    val readingSettings: ReadingSettings,
    layoutSettings: LayoutSettings,
    val readingProgress: ReadingProgress,
    val progressTracker: ProgressTracker,
    val remoteRepository: RemoteRepository,
    val chapterNavigator: ChapterNavigator,
    val syncUseCase: SyncUseCase,
    val libraryRepository: LibraryRepository,
    val searchResults: SearchResultsSource,
    val syncResolver: SyncResolver,
    val progressMerger: ProgressMerger,
    val readerPreferences: ReaderPreferences,
    val displayPreferences: DisplayPreferences,
    val syncPositionLoader: SyncPositionLoader,
    val remoteRecordStore: RemoteRecordStore,
    val positionFetcher: PositionStore,
    val positionPusher: PositionStore,
    val keyFactory: KeyFactory,
    val playbackEvents: PlaybackEvents,
    val highlightCreator: HighlightCreator,
    val sessionRegistry: SessionRegistry,
    val audioSettings: AudioSettings,
    readerConfig: ReaderConfig,
    val highlightPreferences: HighlightPreferences,
) : BaseViewModel(application) {

    /**
     * Wall-clock start of the current visible session, set in onReaderResumed; onReaderPaused
     * subtracts it to get the seconds read.
     */
    var sessionStartMillis: Long = 0
    /**
     * closeSearch cancels this job.
     */
    var searchJob: Job? = null
    /**
     * enableReadAloud only launches the preparation task when this is true and no timeline index
     * is loaded.
     */
    var isSyncStarted = false
    var pendingAnchor: String? = null
    /**
     * Holds the preparation task so enableReadAloud does not start a second one while the first is
     * still active; onReaderPaused cancels it.
     */
    var pendingJob: Job? = null
    var syncJob: Job? = null
    var lastProgress: Float? = null
    /**
     * When true, onCleared leaves the navigator unreleased, though its scope is still cancelled.
     */
    var keepPlayerAlive = false
    /**
     * Makes loadPlayer load and start the player only once; later calls just return the narration.
     */
    var playerLoaded = false
    /**
     * Once set, startReadAloud treats each further call as a resume (optional rewind, then play)
     * instead of choosing a start segment.
     */
    var isReadAloudActive = false
    /**
     * A position requested before read-aloud started. startReadAloud consumes and clears it, and
     * syncPosition clears it when a reconciled locator replaces the position.
     */
    var pendingLocator: Locator? = null
    var pendingSegmentId: String? = null
    /**
     * When set, syncPosition passes allowRemote = false to reconcile. pushAudioPosition also uses
     * this segment as the audio position when no segment is active and read-aloud is off.
     */
    var pinnedSegmentId: String? = null
    var pendingTitle: String? = null
    var storedProgression: Double? = null
    /**
     * Required by saveProgress, which does nothing without it, and used by onCleared to release
     * the book and audio keys.
     */
    var userKey: String? = null
    /**
     * Set by syncPosition while playback is stopped; startReadAloud uses it only if its href part
     * still matches the visible chapter.
     */
    var resumeSegmentId: String? = null
    /**
     * The last known reader position; most sync and read-aloud methods fall back to it when given
     * no locator.
     */
    @JvmField var currentLocator: Locator? = null
    @Volatile
    var narrationFile: File? = null
    var publication: Publication? = null
    @Volatile
    var released = false
    var bookFile: File? = null
    /**
     * Closed and set to null in onCleared.
     */
    @Volatile
    var zipFile: ZipFile? = null
    /**
     * The periodic progress job (ReaderJob kind 8). Every launch cancels the previous one first,
     * so at most one runs from these call sites.
     */
    var progressJob: Job? = null
    /**
     * Limits onReaderPaused to one save per pause; onReaderResumed clears it.
     */
    var pauseSaved = false
    /**
     * When present, read-aloud and sync positions go through its mapper; when null, fallbackAudio
     * is used instead.
     */
    var timelineIndex: TimelineIndex? = null
    var narration: Narration? = null
    /**
     * Loaded by openBook only when no timeline index could be loaded.
     */
    var fallbackAudio: FallbackAudioSource? = null
    /**
     * The sync methods (syncPosition, syncFromSegment, pushAudioPosition, saveLocalTimestamp)
     * return early while this is null.
     */
    var accountId: String? = null
    var resumeHandled = false
    /**
     * Timestamp of the last reconciled position, set by syncPosition from the reconcile result.
     */
    var lastSavedPosition: Long? = null
    /**
     * Book progression at resume time. onReaderPaused reads it and then nulls it, so stats are
     * reported once per session.
     */
    var sessionStartProgress: Float? = null

    val itemId: String = checkNotNull(savedStateHandle.get<String>("itemId"))
    /**
     * A missing argument becomes -1.0.
     */
    val startReadAloudSec: Double = (savedStateHandle.get<Float>("startReadaloudAtSec") ?: -1f).toDouble()

    /**
     * Starts as Loading; openBook moves it to Error with a message or to Ready with the
     * publication and start locator.
     */
    val readerState = MutableStateFlow<ReaderState>(ReaderState.Loading)
    /**
     * The same flow object under a second name, not a copy; the same holds for the other ...State
     * aliases below.
     */
    val publicationState = readerState
    val locatorState = MutableStateFlow<Locator?>(null)
    val lastLocatorState = locatorState

    /**
     * ReaderFunctionAdapter's callbacks: a followed internal link's locator goes into the locator
     * state and the link to the navigator; the page's top element, while asked for, to its listener.
     */
    @JvmField val locatorHolder = LocatorHolder(MutableState2(locatorState))
    @JvmField val linkEvents = LinkEvents()
    @JvmField val pageTopEnabled = MutableStateFlow(false)
    @JvmField val pageTopListener = PageTopListener()

    /** The readaloud bundle's sentences by id and by text (SentenceQuoteTask kind 6 builds them). */
    @JvmField val primaryQuoteIndex = MutableState2(MutableStateFlow<Map<String, String>>(emptyMap()))
    @JvmField val secondaryQuoteIndex = MutableState2(MutableStateFlow<Map<String, String>>(emptyMap()))

    /**
     * With one slot of extra buffer, tryEmit can hand one request to a subscriber that is still
     * busy instead of failing.
     */
    val readAloudRequests = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val readAloudFlow = readAloudRequests.asSharedFlow()
    /**
     * startReadAloud sends chapter hrefs here. Being conflated, an unread href is replaced by the
     * newest one.
     */
    val positionChannel = Channel<String>(Channel.CONFLATED)
    val positionFlow = positionChannel.receiveAsFlow()
    /**
     * openBook starts this bridge only when no timeline index is loaded.
     */
    val readAloudLauncher = ReadAloudBridge(syncManager, viewModelScope, ReaderAction(this, 2))
    val syncState = ValueHolder2(6, SyncStateLoader(this, null), ReaderStep(this, null, 1))
    /**
     * syncPosition sends each reconciled locator here; only the newest unread one is kept.
     */
    val progressChannel = Channel<Locator>(Channel.CONFLATED)
    val progressFlow = progressChannel.receiveAsFlow()

    // Chapter documents keyed by reading-order index.
    val chapterCache = LinkedHashMap<Int, String>()

    /**
     * Eagerly shared, so each value is the default given here until the preference flow emits.
     */
    val themeValue = preferencesSource.theme.stateIn(viewModelScope, SharingStarted.Eagerly, true)
    val fontValue = readingSettings.font.stateIn(viewModelScope, SharingStarted.Eagerly, true)
    val pageTurnValue = readingSettings.pageTurn.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * Default 30.0 until the preference emits; skipBackValue below defaults to 15.0.
     */
    val skipForwardValue =
        SwitchFlow(readerPreferences.skipForward, 9).stateIn(viewModelScope, SharingStarted.Eagerly, 30.0)
    val skipBackValue =
        SwitchFlow(readerPreferences.skipBack, 10).stateIn(viewModelScope, SharingStarted.Eagerly, 15.0)
    /**
     * startReadAloud uses this value as the amount to seek back before resuming; the 0.0 default
     * means no rewind.
     */
    val readerSpeedValue =
        SwitchFlow(readerPreferences.readerSpeed, 11).stateIn(viewModelScope, SharingStarted.Eagerly, 0.0)

    val structureInsets = layoutSettings.insets

    /**
     * loadBookSettings fills both flows: the book's own settings here, and those settings applied
     * over the server settings in baseSettings.
     */
    val bookSettings = MutableStateFlow(BookSettings())
    val baseSettings = MutableStateFlow(ReaderSettings())
    val settingsState = baseSettings
    /**
     * readerSettings combines this with settingsState, so an emit here re-runs the transform on
     * unchanged base settings; distinctUntilChanged then drops a result equal to the last one.
     */
    val settingsRefresh = MutableSharedFlow<Unit>(replay = 0, extraBufferCapacity = 1).also { it.tryEmit(Unit) }
    /**
     * startReadAloud reads the scroll direction from this value.
     */
    val readerSettings = combine(settingsState, settingsRefresh, SettingsTransform(this, null))
        .distinctUntilChanged()
        .stateIn(viewModelScope, SharingStarted.Eagerly, ReaderSettings())

    /**
     * True when the book has non-empty settings of its own.
     */
    val hasBookSettings = MutableStateFlow(false)
    val hasBookSettingsState = hasBookSettings
    val searchOpen = MutableStateFlow(false)
    val searchOpenState = searchOpen
    val searchQuery = MutableStateFlow("")
    val searchQueryState = searchQuery
    val searchResultList = MutableStateFlow<List<Locator>>(emptyList())
    val searchResultState = searchResultList
    /**
     * -1 means no current hit; search sets 0 when it finds hits.
     */
    val searchIndex = MutableStateFlow(-1)
    val searchIndexState = searchIndex
    /**
     * search sends the first hit here so the reader can move to it.
     */
    val searchNavigation = Channel<Locator>(Channel.CONFLATED)
    val searchNavigationFlow = searchNavigation.receiveAsFlow()
    val overlayVisible = MutableStateFlow(false)
    val overlayVisibleState = overlayVisible
    val chapters = MutableStateFlow<List<Any>>(emptyList())
    val chaptersState = chapters
    val narrationAvailable = MutableStateFlow(false)
    val narrationAvailableState = narrationAvailable
    val controlsHidden = MutableStateFlow(false)
    val controlsHiddenState = controlsHidden
    /**
     * Defaults to this book; prepareNarration only downloads narration when it still equals
     * itemId.
     */
    var narrationItemId: String = itemId
    var narrationSource: String = ""
    var narrationRequest = NarrationRequest("", itemId)
    /**
     * Passed to the engine once, when loadPlayer first starts the player.
     */
    var playbackSpeed = 1.0f
    val readAloudEnabled = MutableStateFlow(false)
    val readAloudEnabledState = readAloudEnabled
    val playbackState = chapterNavigator.playback
    val selectedHighlight = MutableStateFlow<Any?>(null)
    val selectedHighlightState = selectedHighlight
    val activeSegmentState = chapterNavigator.activeSegmentId
    val playerPosition = chapterNavigator.position
    val narrationState = MutableStateFlow<Narration?>(null)
    /**
     * syncFromSegment looks entries up by the part of a segment id before '#'.
     */
    val segmentsByHref = MutableStateFlow<Map<String, Segment>>(emptyMap())
    val segmentsByHrefState = segmentsByHref
    /**
     * WhileSubscribed, so the preference is only collected while someone observes it; BLUE until
     * then.
     */
    val bookDisplayState =
        SwitchFlow(readerConfig.highlightColor, 12).stateIn(viewModelScope, SharingStarted.WhileSubscribed(), HighlightColor.BLUE)
    val notesByHref = MutableStateFlow<Map<String, Any>>(emptyMap())
    val notesByHrefState = notesByHref
    val selection = MutableStateFlow<Any?>(null)
    val selectionState = selection
    val showDownloadPrompt = MutableStateFlow(false)
    val showDownloadPromptState = showDownloadPrompt
    val dialog = MutableStateFlow<Any?>(null)
    val dialogState = dialog

    /**
     * Starts eight coroutines on viewModelScope, tied to this view model's lifetime and cancelled
     * when it is cleared.
     */
    init {
        viewModelScope.launch(block = ReaderJob(this, null, 0))
        viewModelScope.launch(block = ReaderJob(this, null, 1))
        viewModelScope.launch(block = ReaderJob(this, null, 2))
        viewModelScope.launch(block = ReaderJob(this, null, 3))
        viewModelScope.launch(block = ObserveJob(this, null))
        viewModelScope.launch(block = ReaderJob(this, null, 4))
        viewModelScope.launch(block = ReaderJob(this, null, 5))
        viewModelScope.launch(block = ReaderStep(this, null, 0))
    }

    val messageHelper = PositionMap(29)
    val messageState = messageHelper.state
    val messageFlow = messageHelper.events
    /**
     * Feeds currentSectionIndex together with sections and the publication state.
     */
    @JvmField val currentHref = MutableFlowValue<String?>(null)
    val currentHrefState = currentHref
    @JvmField val positionOverride = MutableFlowValue<Any?>(null)
    @JvmField val currentProgression = MutableFlowValue<Float?>(null)

    /** The location-change handler's names (DispatchLambda kind 14) for the jump request and the chapter progression. */
    @JvmField val jumpRequest = positionOverride
    @JvmField val chapterProgress = currentProgression

    /** The book's total progression as first reported after opening (kept once set). */
    @JvmField val totalProgress = MutableFlowValue<Float?>(null)

    /** A jump still on its way: its target, href and progression, dropped once the reader moves away. */
    @JvmField var pendingTarget: Any? = null
    @JvmField var pendingHref: String? = null
    @JvmField var pendingProgression: Double? = null

    /** Whether the first location (the one the book opened at) has been seen. */
    @JvmField var initialLocationSeen = false

    /** The time of the jump that the next location follows, used once. */
    @JvmField var pendingTimestamp: Long? = null
    val currentProgressionState = currentProgression
    val isScrubbing = MutableStateFlow(false)
    val isScrubbingState = isScrubbing
    /**
     * Derived from the publication state; the list stays empty until a publication is Ready.
     */
    val tocEntries = PublicationFlow(publicationState, 0).stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())
    val sections: StateFlow<List<Section>> =
        PublicationFlow(publicationState, 1).stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())
    /**
     * 0 until the three inputs have all emitted.
     */
    val currentSectionIndex = combine(sections, currentHrefState, publicationState, SectionIndexTransform(4, null, 0))
        .stateIn(viewModelScope, SharingStarted.Eagerly, 0)
    /**
     * 0.0 until section index, sections and chapter progression have all emitted.
     */
    val bookProgress = combine(currentSectionIndex, sections, currentProgressionState, ProgressTransform(4, null))
        .stateIn(viewModelScope, SharingStarted.Eagerly, 0.0f)
    val chapterStatus: StateFlow<Any?>
    val bookStatus: StateFlow<Any?>

    /**
     * Runs after sections, currentSectionIndex and positionOverride are declared, which the
     * combine needs. chapterStatus and bookStatus share one position flow and differ only in the
     * SegmentTransform kind. They are computed only while observed and skip repeated equal values.
     */
    init {
        val position = combine(
            currentProgressionState,
            positionOverride,
            sections,
            currentSectionIndex,
            PositionTransform(5, null)
        )
        chapterStatus = combine(position, playbackState, narrationState, segmentsByHrefState, SegmentTransform(5, null, 1))
            .distinctUntilChanged()
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)
        bookStatus = combine(position, playbackState, narrationState, segmentsByHrefState, SegmentTransform(5, null, 0))
            .distinctUntilChanged()
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)
    }

    /**
     * Conflated, so an event not yet collected is replaced by the next one.
     */
    val events = Channel<Any>(Channel.CONFLATED)
    val eventFlow = events.receiveAsFlow()

    /**
     * Turns a search hit's CFI into a locator. It returns null when there is no publication, when
     * the CFI has no spine index or one outside the reading order, or when the chapter text cannot
     * be loaded. It also returns null when the CFI is not a three-part range or the start point is
     * not found in the HTML.
     */
    suspend fun locateSearchHit(hit: SearchHit): SearchMatch? {
        val current = publication ?: return null
        val index = cfiSpineIndex(hit.cfi) ?: return null
        val link = current.readingOrder.getOrNull(index) ?: return null
        val html = chapterText(index) ?: return null
        val path = cfiPath(hit.cfi)
        val parts = path?.split(',')
        // A range CFI is "parent,start,end"; the start point is the parent joined with the start step.
        val startPath = if (parts != null && parts.size == 3) parts[0] + parts[1] else null
        // Example: a path "/4/2,/1:0,/1:5" splits into three parts, giving the start path
        // "/4/2/1:0", which is looked up in the chapter HTML.
        val progression = if (startPath == null) null else progressionInHtml(startPath, html)
        if (progression == null) return null
        // Any exception while building the locator gives null, so the hit is dropped rather than
        // failing the whole lookup; the hit's highlight text goes into the locator's text.
        val locator = try {
            Locator.fromJSON(
                JSONObject().put("href", link.href.toString()).put("type", "application/xhtml+xml")
                    .put("locations", JSONObject().put("progression", progression))
                    .put("text", JSONObject().put("highlight", hit.highlight))
            )
        } catch (e: Exception) {
            null
        }
        return if (locator != null) SearchMatch(hit.id, locator, hit.label) else null
    }

    suspend fun startReadAloud(file: File) {
        // loadPlayer returns null when no narration can be fetched; then nothing starts and the
        // session registry is left unchanged.
        if (loadPlayer(file) == null) return
        // Marks this book as the active read-aloud session, which onCleared clears only if it
        // still belongs to this book.
        sessionRegistry.active = BookSession(itemId)
        // Example: with readerSpeedValue 5.0, a repeat call seeks back 5 seconds and resumes; with
        // 0.0 it only resumes.
        if (isReadAloudActive) {
            val rewind = readerSpeedValue.value
            if (rewind > 0.0) {
                chapterNavigator.seekBy(-rewind)
            }
            chapterNavigator.player.resume()
            return
        }
        isReadAloudActive = true

        // Start from the audio position when it was saved later than the book position.
        val account = accountId
        // The else branch covers the whole elvis chain: the timeline's audio id first, else the
        // fallback source's id.
        val audioId = if (account == null) null else timelineIndex?.media?.audioId ?: fallbackAudio?.audioId
        val audioSegmentId = if (account == null || audioId == null) {
            null
        } else {
            val audioRecord = positionPusher.fetch(account, audioId)
            val audioProgression = audioRecord.progression
            val audioTimestamp = audioRecord.timestamp
            val bookRecord = positionFetcher.fetch(account, itemId)
            // Audio wins only when its record has a progression and a strictly later timestamp.
            // Example: audio at 200 and book at 150 picks the audio; equal timestamps keep the
            // book position.
            if (audioProgression != null && audioTimestamp > bookRecord.timestamp) {
                // The audio progression maps to a position entry and then to a segment id, first
                // through the timeline, else through the fallback positions.
                val fromIndex = timelineIndex?.let { index ->
                    val positions = index.mapper.positions
                    positions.entryAt(audioProgression)?.let { positions.segmentIdOf(it) }
                }
                fromIndex ?: fallbackAudio?.let { fallback ->
                    val positions = fallback.positions
                    positions.entryAt(audioProgression)?.let { positions.segmentIdOf(it) }
                }
            } else {
                null
            }
        }

        val index = timelineIndex
        if (index == null) {
            // Without a timeline, a newer audio position plays directly, and all pending positions
            // are cleared so a later call cannot reuse them.
            if (audioSegmentId != null) {
                resumeSegmentId = null
                pendingLocator = null
                pendingSegmentId = null
                chapterNavigator.playSegment(audioSegmentId)
                return
            }
            val pending = pendingLocator
            val pendingId = pendingSegmentId
            pendingLocator = null
            pendingSegmentId = null
            val current = currentLocator
            val vertical = readerSettings.value.direction == ScrollDirection.Vertical
            val pendingHref = pending?.href?.toString()
            val pendingProgress = pending?.locations?.progression
            val visibleHref = current?.href?.toString()
            val visibleProgress = current?.locations?.progression
            // The pending segment is used when scrolling is vertical, or when it is on the visible
            // chapter within 0.0001 progression; missing progressions count as 0.0. Example:
            // pending 0.25 and visible 0.25005 on one href give Segment; 0.26 gives Href of the
            // visible chapter.
            val target = if (pendingHref == null) {
                ReadAloudTarget.None
            } else if (pendingId != null && (vertical || visibleHref != null && pendingHref == visibleHref &&
                    abs((pendingProgress ?: 0.0) - (visibleProgress ?: 0.0)) < 0.0001)
            ) {
                ReadAloudTarget.Segment(pendingId)
            } else {
                ReadAloudTarget.Href(visibleHref ?: pendingHref)
            }
            when (target) {
                // With no pending locator, the visible chapter's href is sent; with no visible
                // locator either, the player resumes where it is.
                ReadAloudTarget.None -> {
                    if (current != null) {
                        positionChannel.trySend(current.href.toString())
                    } else {
                        chapterNavigator.player.resume()
                    }
                }
                is ReadAloudTarget.Segment -> chapterNavigator.playSegment(target.id)
                is ReadAloudTarget.Href -> positionChannel.trySend(target.href)
            }
            return
        }

        // A remembered segment only applies while its chapter is still the visible one.
        val resumeId = resumeSegmentId?.takeIf { id ->
            currentLocator?.href?.let { normalizeHref(it.toString(), "") } == normalizeHref(id.substringBefore('#'), "")
        }
        // Start priority: newer audio position, remembered resume segment, pending segment, then
        // the segment the mapper finds for the visible locator.
        val startId = audioSegmentId ?: resumeId ?: pendingSegmentId
            ?: currentLocator?.toJSON()?.toString()?.let { index.mapper.segmentForLocator(it) }
        // Cleared before playing so the next call does not start from a stale position.
        resumeSegmentId = null
        pendingLocator = null
        pendingSegmentId = null
        if (startId != null) {
            chapterNavigator.playSegment(startId)
            return
        }
        // When no segment matched, read-aloud starts from the visible chapter's href; with no
        // locator at all, nothing is played.
        val locator = currentLocator
        if (locator != null) {
            chapterNavigator.playHref(locator.href.toString(), null)
        }
    }

    /**
     * Saves the position locally first, then pushes the matching audio progression; the local save
     * happens even when no audio source exists.
     */
    suspend fun syncFromSegment(segmentId: String?) {
        val account = accountId
        if (account == null || segmentId == null) return
        // The '#' fragment is dropped: "ch1.xhtml#p4" gives "ch1.xhtml", while an id without '#'
        // gives "".
        val href = segmentId.substringBefore('#', "")
        val locatorJson = buildSegmentLocator(segmentId, segmentsByHref.value[href]).toString()
        fileUploadHandler.savePosition(itemId, locatorJson)
        val index = timelineIndex
        // Returns here when there is neither a timeline nor a fallback source.
        val audioId = index?.media?.audioId ?: (fallbackAudio ?: return).audioId
        // The timeline is asked first, with the current locator as extra context; otherwise the
        // fallback positions are used, and with neither progression nothing is pushed.
        val progression = index?.progressionOf(segmentId, currentLocator?.toJSON()?.toString())
            ?: fallbackAudio?.positions?.progressionOf(segmentId)
            ?: return
        // The book record's timestamp and version are pushed along with the audio progression.
        val record = positionFetcher.fetch(account, itemId)
        positionPusher.push(account, audioId, progression, record.timestamp, record.version)
    }

    /**
     * first() suspends until the server settings emit, so this call can wait before any flow is
     * updated.
     */
    suspend fun loadBookSettings() {
        val settings = dataSource.bookSettings(itemId)
        val base = serverSettings.settings.first()
        bookSettings.value = settings
        baseSettings.value = settings.applyTo(base)
        hasBookSettings.value = !settings.isEmpty()
    }

    /**
     * Picks the audio progression from the active segment. With read-aloud off and no active
     * segment, it uses the pinned segment or the mapped locator. With read-aloud on but no active
     * segment, nothing is pushed.
     */
    suspend fun pushAudioPosition(locatorJson: String) {
        val account = accountId ?: return
        val audioId = timelineIndex?.media?.audioId ?: (fallbackAudio ?: return).audioId
        val activeId = chapterNavigator.activeSegmentId.value
        val readAloud = readAloudEnabled.value
        val pinnedId = pinnedSegmentId
        val progression = if (activeId != null) {
            timelineIndex?.progressionOf(activeId, null) ?: fallbackAudio?.positions?.progressionOf(activeId)
        } else if (!readAloud) {
            val index = timelineIndex
            if (pinnedId != null) {
                index?.progressionOf(pinnedId, null) ?: fallbackAudio?.positions?.progressionOf(pinnedId)
            } else {
                // Only the timeline can map a locator, so with just a fallback source and no
                // pinned segment this yields null and the method returns.
                index?.mapper?.progressionOfLocator(locatorJson)
            }
        } else {
            null
        }
        if (progression == null) return
        val record = positionFetcher.fetch(account, itemId)
        positionPusher.push(account, audioId, progression, record.timestamp, record.version)
    }

    suspend fun openBook() {
        val book = bookRepository.getBook(itemId)
        if (book == null) {
            readerState.value = ReaderState.Error("Book not found")
            return
        }
        // Each of the three download outcomes maps to one reader state; only Success continues.
        val download = when (val result = fileUploadHandler.download(book)) {
            is DownloadResult.Success -> result
            is DownloadResult.Failure -> {
                readerState.value = ReaderState.Error("Network error: " + result.error.message)
                return
            }
            DownloadResult.Unavailable -> {
                readerState.value = ReaderState.Error("Book not available offline")
                return
            }
        }
        val file = download.file
        bookFile = file
        val opened = openPublication(file)
        if (opened == null) {
            readerState.value = ReaderState.Error("Failed to open EPUB")
            return
        }
        publication = opened
        // The saved position is either a locator JSON or an EPUB CFI.
        val savedPosition = download.locatorJson?.takeUnless { it.isBlank() }
        // JSON is tried first and the CFI second; a value that is neither leaves the start locator
        // null, so the book opens at its default position.
        val startLocator = if (savedPosition != null) {
            runCatching { Locator.fromJSON(JSONObject(savedPosition)) }.getOrNull() ?: locatorFromCfi(savedPosition)
        } else {
            null
        }
        // Ready is published before the timeline and account load, so read-aloud data arrives
        // after the reader is shown.
        readerState.value = ReaderState.Ready(opened, book.details, startLocator)
        // A failure while loading the timeline is treated as no timeline.
        timelineIndex = runCatching { syncPositionLoader.loadTimeline(itemId) }.getOrNull()
        accountId = libraryRepository.currentAccount()?.id
        fallbackAudio = if (timelineIndex != null) {
            null
        } else {
            runCatching { syncPositionLoader.loadFallback(itemId) }.getOrNull()
        }
        val account = accountId
        if (account != null) {
            val audioId = timelineIndex?.media?.audioId ?: fallbackAudio?.audioId
            if (audioId != null) {
                // Acquires the audio key only when both an account and an audio id are known.
                keyFactory.acquire(account, audioId)
            }
        }
        // With a timeline, the start position is reconciled against the remote record. Without
        // one, it is converted on the Default dispatcher and handed to the read-aloud bridge,
        // which otherwise gets an empty href at 0.0.
        if (timelineIndex != null) {
            syncPosition(startLocator)
        } else {
            val bridge = readAloudLauncher
            val startPosition = if (startLocator != null) {
                withContext(Dispatchers.Default, StartPositionTask(this, startLocator, null))
            } else {
                null
            }
            bridge.start(itemId, startPosition ?: StartPosition("", 0.0f))
        }
        // Cancelled before relaunching so reopening does not leave two progress jobs running.
        progressJob?.cancel()
        progressJob = viewModelScope.launch(block = ReaderJob(this, null, 8))
    }

    /**
     * With no search service, or when the search runs out of memory, the results end up empty and
     * the index ends up -1.
     */
    suspend fun search(query: String) {
        val current = publication ?: return
        val service = current.findService(SearchService::class)
        if (service == null) {
            searchResultList.value = emptyList()
            searchIndex.value = -1
            return
        }
        val results = try {
            withContext(Dispatchers.IO, SearchTask(this, service, query, null))
        } catch (e: OutOfMemoryError) {
            emptyList()
        }
        searchResultList.value = results
        if (results.isEmpty()) {
            searchIndex.value = -1
        } else {
            searchIndex.value = 0
            searchNavigation.trySend(results[0])
        }
    }

    /**
     * Stores the audio timestamp of the current position as the last sync time, but only moves it
     * forward. Example: a stored 120 and a computed 118 leave 120; a computed 130 stores 130.
     */
    suspend fun saveLocalTimestamp(segmentId: String?) {
        val account = accountId ?: return
        val index = timelineIndex
        val locatorJson = currentLocator?.toJSON()?.toString()
        // Any exception while computing the timestamp gives null and the method returns without
        // storing anything.
        val timestamp = runCatching {
            if (index == null) {
                val fallback = fallbackAudio
                if (segmentId != null && fallback != null) {
                    fallback.positions.progressionOf(segmentId)?.let {
                        timestampAt(fallback.track, fallback.media, it)
                    }
                } else {
                    null
                }
            } else {
                val media = index.media
                val mapper = index.mapper
                val progression = if (segmentId == null) {
                    locatorJson?.let { mapper.progressionOfLocator(it) }
                } else {
                    // The segment's own progression is preferred; the locator mapping is used only
                    // when the segment is not found.
                    mapper.positions.progressionOf(segmentId) ?: locatorJson?.let { mapper.progressionOfLocator(it) }
                }
                if (media == null || progression == null) null else timestampAt(index.track, media, progression)
            }
        }.getOrNull() ?: return
        val lastTime = remoteRecordStore.lastSyncTime(account, itemId)
        if (timestamp <= lastTime) return
        remoteRecordStore.setLastSyncTime(account, itemId, timestamp)
    }

    /**
     * The CFI is tried first, then the progression clamped to 0..1. Example: 1.4 becomes 1.0,
     * while -0.2 clamps to 0.0 and gives null, as does NaN, since the "> 0.0" test fails.
     */
    suspend fun resolveLocator(position: SavedPosition): Locator? {
        val current = publication ?: return null
        val locator = locatorFromCfi(position.cfi)
        if (locator != null) return locator
        val progression = position.progression.coerceIn(0.0, 1.0)
        if (!(progression > 0.0)) return null
        return current.locateProgression(progression)
    }

    /**
     * Only strings starting with "epubcfi(" are read. Unlike locateSearchHit, the whole path is
     * looked up, not the start of a range.
     */
    suspend fun locatorFromCfi(cfi: String): Locator? {
        val current = publication ?: return null
        val value = cfi.takeIf { it.startsWith("epubcfi(") } ?: return null
        val path = cfiPath(value)
        val index = cfiSpineIndex(value)
        val link = if (index != null) current.readingOrder.getOrNull(index) else null
        val html = if (index == null) null else chapterText(index)
        val progression = if (path != null && html != null) progressionInHtml(path, html) else null
        if (link != null && progression != null) {
            return try {
                Locator.fromJSON(
                    JSONObject().put("href", link.href.toString()).put("type", "application/xhtml+xml")
                        .put("locations", JSONObject().put("progression", progression))
                )
            } catch (e: Exception) {
                null
            }
        }
        return null
    }

    /**
     * Resets every search flow to its empty state.
     */
    fun closeSearch() {
        searchOpen.value = false
        searchQuery.value = ""
        searchResultList.value = emptyList()
        searchIndex.value = -1
        searchJob?.cancel()
    }

    /**
     * Returns the narration even when the player was already loaded; only the first successful
     * call loads the file, applies playbackSpeed and starts the player.
     */
    suspend fun loadPlayer(file: File): Narration? {
        val loaded = loadNarration(file) ?: return null
        if (playerLoaded) return loaded
        chapterNavigator.narration = loaded
        chapterNavigator.player.load(file, loaded)
        val speed = playbackSpeed
        val player = chapterNavigator.player
        player.engine?.setSpeed(speed)
        player.start()
        playerLoaded = true
        return loaded
    }

    /**
     * Fetches once and caches the result; later calls return the cache and ignore the file passed
     * in.
     */
    suspend fun loadNarration(file: File): Narration? {
        val cached = narration
        if (cached != null) return cached
        val fetched = remoteRepository.fetchNarration(narrationSource, narrationItemId) ?: return null
        narration = fetched
        narrationState.value = fetched
        narrationFile = file
        // The bundle's sentences are indexed off the main thread (SentenceQuoteTask kind 6).
        CoroutineBuilders.launchDefault(viewModelScope, Dispatchers.IO, null, SentenceQuoteTask(file, this, null, 6), 2)
        return fetched
    }

    /**
     * A cached narration file is used right away. Otherwise a download only happens for this
     * book's own narration and when downloads are allowed; if not, the download prompt is shown.
     */
    fun prepareNarration() {
        showDownloadPrompt.value = false
        val file = remoteRepository.cachedNarrationFile(narrationSource, narrationItemId)
        if (file != null) {
            viewModelScope.launch(block = FileTask(this, file, null, 10))
            return
        }
        if (narrationItemId != itemId) return
        if (!displayPreferences.allowDownloads.value) {
            showDownloadPrompt.value = true
            return
        }
        viewModelScope.launch(block = DownloadJob(this, null, 0))
    }

    /**
     * Releases the book and audio keys under userKey, closes the zip file, and releases the player
     * unless keepPlayerAlive is set.
     */
    override fun onCleared() {
        super.onCleared()
        val key = userKey
        if (key != null) {
            keyFactory.release(key, itemId)
            val audioId = timelineIndex?.media?.audioId ?: fallbackAudio?.audioId
            if (audioId != null) {
                keyFactory.release(key, audioId)
            }
        }
        zipFile?.close()
        zipFile = null
        if (!keepPlayerAlive) {
            chapterNavigator.release()
        }
        val registry = sessionRegistry
        val session = registry.active
        // Clears the registry only while it still points at this book, so a session registered by
        // another reader is left alone.
        if (session != null && session is BookSession && session.itemId == itemId) {
            registry.active = null
        }
        // The navigator's scope is cancelled even when the player is kept alive.
        chapterNavigator.scope.cancel()
    }

    /**
     * Reports reading stats for the session that is ending, then stops the progress tracking.
     */
    fun onReaderPaused() {
        val startProgress = sessionStartProgress
        if (startProgress != null) {
            sessionStartProgress = null
            // Example: a session starting at 0.20 and paused at 0.25 after 90 s reports a delta of
            // about 0.05 over 90.0 seconds. Stats are skipped when the sections' total weight is
            // 0.
            val seconds = (System.currentTimeMillis() - sessionStartMillis) / 1000.0
            val progress = currentProgressionState.value
            if (progress != null) {
                val delta = progress - startProgress
                var totalWeight = 0.0f
                for (section in sections.value) {
                    totalWeight += section.weight
                }
                if (totalWeight != 0.0f) {
                    viewModelScope.launch(block = ReadingStatsTask(this, delta, seconds, totalWeight, null))
                }
            }
        }
        progressTracker.reading = false
        progressTracker.turnedPage = false
        progressTracker.scrolled = false
        progressJob?.cancel()
        pendingJob?.cancel()
        // Saves only once per pause. The read-aloud position is saved only while read-aloud is on;
        // the visible locator is saved either way.
        if (!pauseSaved) {
            pauseSaved = true
            if (readAloudEnabled.value) {
                saveProgress(currentLocator, chapterNavigator.activeSegmentId.value)
            }
            val locator = currentLocator
            if (locator != null) {
                viewModelScope.launch(block = LocatorTask(this, locator, null, 20))
            }
        }
    }

    /**
     * Starts a new session: resets the pause and resume flags, records the start progression and
     * time, and restarts the progress job if the book is Ready.
     */
    fun onReaderResumed() {
        progressTracker.reading = true
        pauseSaved = false
        resumeHandled = false
        sessionStartProgress = currentProgressionState.value
        sessionStartMillis = System.currentTimeMillis()
        if (readerState.value is ReaderState.Ready) {
            val locator = currentLocator
            if (locator != null) {
                viewModelScope.launch(block = LocatorSaveTask(this, locator, null, 12))
            }
            progressJob?.cancel()
            progressJob = viewModelScope.launch(block = ReaderJob(this, null, 8))
        }
    }

    /**
     * Returns null when the path cannot form an absolute file URL, or when asset retrieval or
     * opening fails. allowUserInteraction = false asks Readium not to prompt during opening.
     */
    suspend fun openPublication(file: File): Publication? {
        val url = AbsoluteUrl("file://" + file.absolutePath) ?: return null
        val asset = when (val retrieved = assetRetriever.retrieve(url)) {
            is Try.Success -> retrieved.value
            is Try.Failure -> return null
        }
        return when (val opened = publicationOpener.open(asset, allowUserInteraction = false)) {
            is Try.Success -> opened.value
            is Try.Failure -> null
        }
    }

    /**
     * Does nothing unless narration is available for this book.
     */
    fun startReadAloudMode() {
        if (!narrationAvailable.value) return
        enableReadAloud()
        prepareNarration()
    }

    fun enableReadAloud() {
        readAloudEnabled.value = true
        // Without a timeline, a preparation task is started once syncing has begun, unless one is
        // still active.
        if (isSyncStarted && timelineIndex == null) {
            val job = pendingJob
            if (job == null || !job.isActive) {
                pendingJob = viewModelScope.launch(block = PreparationTask(this, null))
            }
        }
    }

    /**
     * Needs both a locator and userKey; the progression may be null and is passed on as-is.
     */
    fun saveProgress(locator: Locator?, segmentId: String?) {
        if (locator != null) {
            val href = locator.href.toString()
            val key = userKey
            if (key != null) {
                val progression = locator.locations.progression
                viewModelScope.launch(block = ProgressSaveTask(this, key, href, progression, segmentId, null, 5))
            }
        }
    }

    /**
     * Cached chapters return at once; otherwise the chapter is loaded on the IO dispatcher.
     */
    suspend fun chapterText(index: Int): String? {
        val cached = chapterCache[index]
        if (cached != null) return cached
        return withContext(Dispatchers.IO, ReaderJob(this, index, null))
    }

    /**
     * Needs a timeline, an account and some locator. reconcile compares the position with the last
     * sync time and may return a different locator and a newer timestamp.
     */
    suspend fun syncPosition(locator: Locator?) {
        val index = timelineIndex ?: return
        val account = accountId ?: return
        val locatorJson = (locator ?: currentLocator)?.toJSON()?.toString() ?: return
        val lastTime = remoteRecordStore.lastSyncTime(account, itemId)
        // A pinned segment stops reconcile from taking a remote position.
        val allowRemote = pinnedSegmentId == null
        val result = runCatching { index.reconcile(locatorJson, lastTime, allowRemote) }.getOrNull()
        if (result != null) {
            val json = result.locatorJson
            if (json != null) {
                val synced = runCatching { Locator.fromJSON(JSONObject(json)) }.getOrNull()
                if (synced != null) {
                    progressChannel.trySend(synced)
                    // A reconciled locator replaces the current position and drops any pending
                    // one, so startReadAloud does not reuse the old request.
                    currentLocator = synced
                    pendingLocator = null
                    pendingSegmentId = null
                    lastSavedPosition = result.timestamp
                    val segmentId = index.mapper.segmentForLocator(json)
                    // The resume segment is only remembered while playback is stopped, so it does
                    // not override a running narration.
                    if (!chapterNavigator.playback.value.isPlaying) {
                        resumeSegmentId = segmentId
                    }
                    saveProgress(synced, segmentId)
                }
            }
            // The last sync time only moves forward.
            if (result.timestamp > lastTime) {
                remoteRecordStore.setLastSyncTime(account, itemId, result.timestamp)
            }
        }
    }

    companion object {
        /**
         * Searches depth-first, each link before its children, and returns the first link whose
         * href string matches exactly, or null.
         */
        @JvmStatic
        fun findLink(href: String, links: List<Link>): Link? {
            for (link in links) {
                if (link.href.toString() == href) {
                    return link
                }
                val child = findLink(href, link.children)
                if (child != null) {
                    return child
                }
            }
            return null
        }
    }
}
