package unnamed

import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import org.readium.r2.shared.publication.Link
import org.readium.r2.shared.publication.Locator
import org.readium.r2.shared.publication.Publication
import org.readium.r2.shared.publication.services.search.SearchService
import org.readium.r2.shared.util.AbsoluteUrl
import org.readium.r2.shared.util.Try
import org.readium.r2.shared.util.asset.AssetRetriever
import org.readium.r2.streamer.PublicationOpener

/**
 * The reader's view model (the epub_reader and pdf_reader routes), which no file of the first
 * commit defines; written from its callers (SwitchLambda case 21, DispatchLambda2 cases 24 and
 * 25, ReaderFunctionReference cases 11 and 12, HighlightSyncCoroutine, SearchLocatorsCollector)
 * and from ReaderHost's open and search steps. It opens the book file through Readium, starts at
 * the position saved in reading_positions, saves each later position there, searches the book,
 * and keeps the book's highlights (the annotations table) as the renders that the navigator
 * draws (AnnotationLoader). Callers that name the type `ReaderHost` (LocatorSaveTask) import it
 * under that name.
 */
class ReaderViewModel(
    application: Application,
    savedStateHandle: SavedStateHandle,
    val assetRetriever: AssetRetriever,
    val publicationOpener: PublicationOpener,
    val serverDao: ServerDao,
    val positionDao: ReadingPositionDao,
    val annotationRepository: AnnotationRepository,
    val preferencesDao: BookPreferencesDao,
    val highlightRepository: HighlightCreator,
    highlightPreferences: HighlightPreferences,
    /** Storyteller's reading-position sync (ProviderFactory index 89), which LocatorSaveTask runs. */
    val syncService: SyncUseCase,
) : AndroidViewModel(application) {

    /** The library item of the book; null when the route gave none. */
    @JvmField val bookId: String? = savedStateHandle.get<String>("itemId")
    /**
     * Always the same value as bookId.
     */
    val documentId: String? = bookId

    /** The highlight colour that the pages use (AnnotationLoader combines it with the annotations). */
    val highlightColors = highlightPreferences.highlightColor

    /** The active server, read when the book opens. */
    var accountId: String? = null

    var publication: Publication? = null

    /** ReaderLoading until the book has opened, then Ready (publication, title, start locator), or a ReaderError. */
    @JvmField val publicationState = MutableStateFlow<Any?>(ReaderLoading)

    /** The book's formatting preferences (book_formatting_preferences), or null for the defaults. */
    val bookSettings = MutableStateFlow<BookFormattingPreference?>(null)

    /**
     * The navigator's last reported locator; null until it reports one.
     */
    @JvmField var currentLocator: Locator? = null

    /** The position that the server sent back (LocatorSaveTask), for the navigator to go to. */
    val locatorStore = LocatorStore()
    /**
     * The locator's position number; null when the locator has none.
     */
    @JvmField val positionFlow = MutableStateFlow<Int?>(null)

    /** False until the navigator reports its first locator, which is where the book opened. */
    @JvmField var initialized = false

    /** Table-of-contents links to go to; the screen moves the navigator. */
    @JvmField val locatorChannel = LinkChannel()

    /** The current text selection; going to a table-of-contents entry clears it (SwitchLambda case 21). */
    @JvmField val holder = SelectionHolder()

    /** Whether the table-of-contents panel is shown; going to an entry hides it (SwitchLambda case 21). */
    @JvmField val flagState = FlagState(false)

    /** The locators of the last search, as SearchLocatorsCollector gathers them. */
    val searchResults = ArrayList<Locator>()
    val searchResultList = MutableStateFlow<List<Locator>>(emptyList())
    val searchIndex = MutableStateFlow(-1)
    /**
     * CONFLATED keeps only the latest target. trySend never fails for lack of room, and an unread
     * older target is replaced.
     */
    val searchNavigation = Channel<Locator>(Channel.CONFLATED)

    /** The book's highlights as the navigator draws them (ApplyDecorationsSuspend). */
    val highlights = MutableStateFlow<List<HighlightRender>>(emptyList())

    /**
     * Kept so that opening a book again can cancel the previous highlight loader before starting a
     * new one.
     */
    private var highlightsJob: Job? = null

    /** Whether a readaloud timeline has been applied (applyReadAloudPosition). */
    @JvmField var isSyncStarted = false

    /** A readaloud resource waiting for its timeline, and its data; cleared once the timeline exists. */
    var pendingResourceId: String? = null
    var pendingResourceData: Any? = null

    /** Messages that the screen shows as toasts (MultiSuspendLambda case 27). */
    val events = EventStream()

    /** Where a locator's JSON is saved as the book's position (MultiSuspendLambda cases 28 and 29). */
    val progress = PositionProgress(this)
    val repository: PositionProgress get() = progress

    /** The readaloud player of this book (applyReadAloudPosition seeks its engine). */
    val readAloud = ReaderReadAloud(AudioPlaybackManager(getApplication()))

    /*
     * The members that ReaderFunctionReference's cases 11 to 17 call: the state under its name
     * there, the return target of a followed link, the footnote popup, the readaloud player
     * (audio mode, its bundle file and chapter, its speed and voice).
     */
    @JvmField val uiState = publicationState

    /*
     * What ReaderScreen reads: whether the screen stays on while reading (the reading settings'
     * keep-screen-on, off until set), the position as the ready reader's semantics describe it, the
     * locators the navigator goes to (search results) and the page commands it takes.
     */
    @JvmField val screenFlag = MutableStateFlow(false)
    @JvmField val semanticsState: StateFlow<Int?> = positionFlow
    @JvmField val commandFlow: Flow<Locator> = searchNavigation.receiveAsFlow()
    /**
     * extraBufferCapacity = 1 lets one command be emitted while collectors are busy; tryEmit fails
     * beyond that.
     */
    @JvmField val eventFlow = MutableSharedFlow<PageCommand>(extraBufferCapacity = 1)
    @JvmField val navigationState = NavigationReturn()
    @JvmField val navigationEvents = locatorChannel
    @JvmField val footnoteState = MutableState2(MutableStateFlow<Any?>(null))
    @JvmField val isAudioMode = MutableState2(MutableStateFlow<Any?>(false))
    @JvmField val voiceId = MutableState2(MutableStateFlow<Any?>(null))
    @JvmField val audioFileResolver = ReadAloudFileResolver()
    @JvmField val audioPlayer = ReaderAudioPlayer(readAloud)
    @JvmField var audioSource: String? = null
    @JvmField var audioChapter = 0
    @JvmField var playbackSpeed = 1f
    @JvmField var pendingSpeed: Float? = null
    @JvmField var speedSaveJob: BackgroundJob? = null

    /** Turns audio mode on and starts the readaloud player (or resumes it where it paused). */
    fun play() {
        isAudioMode.value = true
        // The controller may still be null after reconnect. Play is then skipped, but audio mode
        // is already on.
        readAloud.engine.reconnect()
        readAloud.engine.mediaController?.play()
    }

    /** The book's readaloud link (its Storyteller book) when it has one: the reader shows the mini player. */
    @JvmField val readAloudLink = MutableStateFlow<BookLink?>(null)

    /** Where the readaloud bundle is looked for and downloaded (RemoteRepository, ProviderFactory index 44). */
    var bundles: RemoteRepository? = null

    /** "Play from here" of the selection menu: on while the book has a readaloud, and the element id chosen. */
    @JvmField val playFromHere = MutableStateFlow(false)
    @JvmField val playFromHereId = MutableStateFlow<Any?>(null)

    /**
     * Takes the book's readaloud link: with its bundle downloaded, the bundle is the audio source
     * and its timeline is loaded (contentId); the bundle stays the pending resource that a reset
     * of the player loads again (MultiStepCoroutine).
     */
    suspend fun openReadAloud(link: BookLink, repository: RemoteRepository) {
        bundles = repository
        readAloudLink.value = link
        playFromHere.value = true
        // With no downloaded bundle, the link and "play from here" are set but there is no audio
        // source, so togglePlayPause offers the download.
        val file = repository.resolveFile(link.storytellerServerId, link.storytellerBookId) ?: return
        audioSource = file.path
        pendingResourceId = file.path
        // The timeline loads straight from the bundle path, which also becomes contentId.
        loadDuration(this, file.path)
    }

    /** The mini player's play/pause: pauses while playing, else plays the bundle, or offers its download when there is none. */
    fun togglePlayPause() {
        val engine = readAloud.engine
        // playerState must hold a PlayerState; any other value throws ClassCastException.
        if ((engine.playerState.value as PlayerState).isPlaying) {
            engine.mediaController?.pause()
        } else if (audioFileResolver.resolve(audioSource, audioChapter) == null) {
            val link = readAloudLink.value ?: return
            // A size of 0, used when the server gives none, keeps the dialog shown; only null
            // hides it.
            viewModelScope.launch { speedFlow.value = bundles?.fetchSize(link.storytellerServerId, link.storytellerBookId) ?: 0L }
        } else {
            ActionReference(this, 28).invoke()
        }
    }

    /** The download dialog's confirmation: the bundle is downloaded where the reader looks, then plays. */
    fun downloadReadAloud() {
        val link = readAloudLink.value ?: return
        val repository = bundles ?: return
        // The prompt closes before the download starts.
        speedFlow.value = null
        viewModelScope.launch {
            // Compared by identity with the SessionOpened object. Any other result leaves the
            // reader without audio.
            if (repository.openSession(link.storytellerServerId, link.storytellerBookId) { _, _ -> } === SessionOpened) {
                openReadAloud(link, repository)
                ActionReference(this@ReaderViewModel, 28).invoke()
            }
        }
    }

    /** Loads the readaloud content of the book again (its timeline and length). */
    fun loadBook() {
        // With no contentId yet, loadDuration returns at once and nothing loads.
        viewModelScope.launch { loadDuration(this@ReaderViewModel, contentId) }
    }

    /** Turns audio mode on: the reader follows the player's position from now on. */
    fun startTracking() {
        isAudioMode.value = true
    }

    // Chapter documents keyed by reading-order index.
    private val chapterCache = HashMap<Int, String>()

    /**
     * The readaloud position sync (SyncPlaybackStateCoroutine, MultiStepCoroutine): the audio
     * position stored for this book (ms) under the server and item, the readaloud bundle (its
     * file path) whose timeline is loaded, the load's status and whether it is loading.
     */
    val storedValueState = MutableFlowState.mutableOf(0L)
    val progressStore by lazy { ReadAloudPositionStore(getApplication()) }
    val primaryKey: String get() = accountId ?: ""
    val secondaryKey: String get() = bookId ?: ""
    var contentId: String? = null
    val contentLoader = ReadAloudContentLoader(this)
    val contentSource: ReadAloudContentLoader get() = contentLoader
    val loadStatusState = MutableFlowState.mutableOf(EmptyValue())
    val contentState = MutableFlowValue<Any?>(null)
    val loadingState = MutableFlowState.mutableOf(false)

    /** The total length of the readaloud timeline last loaded (loadDuration), in its time unit. */
    val durationState = MutableStateFlow(0.0)

    /*
     * What ActionReference's reader cases (under the name ReaderHost there) call: the read-aloud
     * pause and busy flags, the footnote popup, the followed link's return target, the audio
     * chapters, loading and seeking, the speed waiting to be sent, the place kept across a reset
     * of the audio chapters, and the steps through the reading order.
     */
    @JvmField val isPaused = FlowValue(false)
    @JvmField val isBusy = FlowValue(false)
    @JvmField val isLoading = FlowValue(false)
    @JvmField val isSeeking = FlowValue(false)
    @JvmField val dismissFootnotes = footnoteState
    @JvmField val pendingAction = PendingReturn(navigationState.returnTarget) { target ->
        (target as? Locator)?.let { searchNavigation.trySend(it) }
    }
    val chapters: ChapterNavigator by lazy { ChapterNavigator(readAloud.engine) }
    @JvmField val readyFlag = StateView(publicationState.mapState { ReadyState(it is Ready) })
    @JvmField var pendingChapterPath: String? = null
    @JvmField var currentHref: String? = null
    @JvmField var currentProgression: Double? = null
    @JvmField val actions = ViewModelLauncher(viewModelScope)
    /** The skips of the read-aloud audio, ReaderHost's defaults (15 s back, 30 s forward). */
    @JvmField val skipBackSeconds = StateView(MutableStateFlow(15.0))
    @JvmField val skipForwardSeconds = StateView(MutableStateFlow(30.0))
    /**
     * The readaloud download prompt: the bundle's size in bytes (0 when the server does not say)
     * while the download dialog shows, else null (ActionReference kind 22, dismissDownloadPrompt,
     * and kind 21 clear it).
     */
    @JvmField val speedFlow = FlowValue<Long?>(null)
    @JvmField var speedJob: Job? = null
    @JvmField val bookInfo = BookInfo(bookId ?: "")
    @JvmField var saveJob: Job? = null
    @JvmField var chapterPath: String? = null
    @JvmField var savedLocator: Locator? = null
    @JvmField var pendingPosition: Any? = null
    @JvmField var isReadAloudPrepared = false
    @JvmField val spineIndex = FlowValue(0)
    @JvmField val spine: StateFlow<Any?> = publicationState.mapState { (it as? Ready)?.publication?.readingOrder ?: emptyList<Link>() }
    @JvmField val pageNavigator = PageNavigator { target -> (target as? Link)?.let { locatorChannel.send(it) } }

    /** Saves a place (ActionReference kind 21, before the audio chapters reset); the chapter path goes with the audio. */
    @Suppress("UNUSED_PARAMETER")
    fun saveLocator(locator: Locator?, chapterPath: String?) {
        // A null locator saves nothing.
        if (locator != null) viewModelScope.launch { savePosition(locator) }
    }

    /** Clears the search's results (ActionReference kind 25). */
    fun resetSearch() {
        searchResults.clear()
        searchResultList.value = emptyList()
        // -1 means no hit is selected.
        searchIndex.value = -1
    }

    /**
     * Opens the book file and publishes Ready; returns false (and publishes nothing) when the file
     * cannot be opened. The saved position is a locator JSON.
     */
    suspend fun openBook(file: File): Boolean {
        val opened = openPublication(file) ?: return false
        // Set before Ready is published, so code that reads publication sees the book by the time
        // the screen does.
        publication = opened
        val itemId = bookId
        val serverId = serverDao.getActiveServer()?.id
        // Set before anything saves, because savePosition and onResume return early while
        // accountId is null.
        accountId = serverId
        val saved = if (serverId == null || itemId == null) null else positionDao.fetchRow(serverId, itemId)
        // A blank or unreadable saved JSON opens the book at its start instead of failing.
        val startLocator = saved?.cfi?.takeUnless { it.isBlank() }?.let {
            runCatching { Locator.fromJSON(JSONObject(it)) }.getOrNull()
        }
        // Without a server or item id nothing per-book loads: settings stay default, and there is
        // no readaloud position and no highlights.
        if (serverId != null && itemId != null) {
            bookSettings.value = preferencesDao.get(serverId, itemId)
            // The readaloud position stored for the book (SyncPlaybackStateCoroutine mode 0).
            syncPlaybackState(this, 0)
            // Opening again cancels the previous loader, so two loaders never write highlights at
            // once.
            highlightsJob?.cancel()
            highlightsJob = viewModelScope.launch(block = AnnotationLoader(this, serverId, 1))
        }
        // The title falls back to the file name without its extension: "moby.epub" gives "moby".
        publicationState.value = Ready(opened, opened.metadata.title ?: file.nameWithoutExtension, startLocator)
        return true
    }

    suspend fun openPublication(file: File): Publication? {
        val url = AbsoluteUrl("file://" + file.absolutePath) ?: return null
        val asset = when (val retrieved = assetRetriever.retrieve(url)) {
            is Try.Success -> retrieved.value
            is Try.Failure -> return null
        }
        // allowUserInteraction = false, so the open never asks the user anything.
        return when (val opened = publicationOpener.open(asset, allowUserInteraction = false)) {
            is Try.Success -> opened.value
            is Try.Failure -> null
        }
    }

    private var positionSyncJob: Job? = null

    /** The screen started (DispatchLambda2 case 24's observer): the position syncs with Storyteller every 30 s (LocatorSaveTask). */
    fun start() {
        // A sync that is already running is kept, so calling start twice launches only one loop.
        if (positionSyncJob?.isActive == true) return
        positionSyncJob = viewModelScope.launch { LocatorSaveTask(this@ReaderViewModel).run() }
    }

    /** The screen stopped: the position sync pauses. */
    fun stop() {
        positionSyncJob?.cancel()
        // Nulled so that the next start launches again.
        positionSyncJob = null
    }

    /**
     * The navigator's locator changed (DispatchLambda2 case 25): the first one only marks the
     * model initialized, since the book opened there; later ones are saved.
     */
    fun onLocatorChanged(locator: Locator) {
        currentLocator = locator
        positionFlow.value = locator.locations.position
        // The index of the chapter with the locator's href. An href outside the reading order, or
        // no publication, gives 0.
        audioChapter = publication?.readingOrder?.indexOfFirst { it.href.toString() == locator.href.toString() }?.coerceAtLeast(0) ?: 0
        if (!initialized) {
            initialized = true
        } else {
            viewModelScope.launch { savePosition(locator) }
        }
    }

    /**
     * Writes the position to reading_positions with this moment as its local edit time; the last
     * sync time is kept, so the row counts as unsynced until the server has it.
     */
    suspend fun savePosition(locator: Locator) {
        val serverId = accountId ?: return
        val itemId = bookId ?: return
        // The existing row's lastSyncedAt is kept; a new row gets 0, meaning never synced.
        val lastSynced = positionDao.fetchRow(serverId, itemId)?.lastSyncedAt ?: 0L
        // The arguments are: edit time now, the kept sync time, server, item and locator JSON.
        positionDao.save(ReadingPositionRow(System.currentTimeMillis(), lastSynced, serverId, itemId, locator.toJSON().toString()))
    }

    /** Goes to the table-of-contents entry of this href (SwitchLambda case 21). */
    fun goToTocEntry(href: String) {
        val current = publicationState.value as? Ready ?: return
        // Nested entries are found too. An href that matches no entry does nothing.
        val link = findLinkByHref(href, current.publication.tableOfContents) ?: return
        locatorChannel.send(link)
    }

    /**
     * The reader came back to the front (SwitchLambda case 20): the book's formatting preferences
     * are read again, as they may have changed while it was away.
     */
    fun onResume() {
        val serverId = accountId ?: return
        val itemId = bookId ?: return
        viewModelScope.launch { bookSettings.value = preferencesDao.get(serverId, itemId) }
    }

    /**
     * Keeps a font size for this book in book_formatting_preferences (the EPUB reader's formatting),
     * within the range of Readium's preferences editor (10% to 500%), and shows it as the book's
     * settings.
     */
    fun setFontSize(size: Float) {
        val serverId = accountId ?: return
        val itemId = bookId ?: return
        viewModelScope.launch {
            // Clamped to 10%–500%: 7 becomes 5, and 0.05 becomes 0.1.
            preferencesDao.saveFontSize(serverId, itemId, size.coerceIn(0.1f, 5f))
            // Read back so that the flow holds the stored row, not just the new size.
            bookSettings.value = preferencesDao.get(serverId, itemId)
        }
    }

    /** Searches the book in the view model's scope (AnnotationLoader kind 0). */
    fun startSearch(query: String): Job = viewModelScope.launch(block = AnnotationLoader(this, query, 0))

    suspend fun search(query: String) {
        val current = publication ?: return
        val service = current.findService(SearchService::class)
        // A publication without search gives an empty result and no selection.
        if (service == null) {
            searchResultList.value = emptyList()
            searchIndex.value = -1
            return
        }
        val results = withContext(Dispatchers.IO) { searchLocators(this@ReaderViewModel, service, query) }
        // searchResults grows across searches until resetSearch, while searchResultList holds only
        // this search's hits.
        searchResults.addAll(results)
        searchResultList.value = results
        if (results.isEmpty()) {
            searchIndex.value = -1
        } else {
            // The first hit is selected and navigated to straight away.
            searchIndex.value = 0
            // The channel is conflated, so this send always succeeds and replaces an unread
            // earlier target.
            searchNavigation.trySend(results[0])
        }
    }

    /** Goes to a hit of the last search (the EPUB reader's list of results), which becomes the selected one. */
    fun goToSearchResult(index: Int) {
        // An index outside the last results does nothing.
        val locator = searchResultList.value.getOrNull(index) ?: return
        searchIndex.value = index
        searchNavigation.trySend(locator)
    }

    /** Highlights the selected text (ReaderFunctionReference case 12); without a book id nothing is made. */
    fun createHighlight(locator: Locator): Job? {
        val itemId = bookId ?: return null
        return viewModelScope.launch { highlightSync(this@ReaderViewModel, locator, itemId) }
    }

    /** The document of the reading-order resource at this index, or null. */
    suspend fun locatorFromPosition(index: Int): String? {
        // Each chapter is read once per view model. A failed read is not cached and is tried again
        // next time.
        chapterCache[index]?.let { return it }
        val current = publication ?: return null
        val link = current.readingOrder.getOrNull(index) ?: return null
        val bytes = current.get(link.href)?.read()?.getOrNull() ?: return null
        return String(bytes, Charsets.UTF_8).also { chapterCache[index] = it }
    }

    /** The document of the reading-order resource at this index (CfiLocatorBuilder's name). */
    suspend fun loadHrefAt(index: Int): Any? = locatorFromPosition(index)

    /**
     * Where a stored highlight is: its chapter (or else the resource of its CFI's spine step,
     * "N!..." or "epubcfi(/6/N!..."), at the progression of its text in that resource's words.
     */
    suspend fun highlightLocator(row: AnnotationEntity): Locator? {
        val current = publication ?: return null
        // Takes the digits before "!", either after "epubcfi(/6/" or at the start:
        // "epubcfi(/6/8!/4/2)" gives step 8.
        val step = Regex("^(?:epubcfi\\(/6/)?(\\d+)!").find(row.cfi)?.groupValues?.get(1)?.toIntOrNull()
        // A chapter href found in the reading order wins. Otherwise the CFI step is used, with
        // even steps counted from 2: step 8 gives index 8 / 2 - 1 = 3.
        val index = current.readingOrder.indexOfFirst { it.href.toString() == row.chapterHref }
            .takeIf { it >= 0 } ?: step?.let { it / 2 - 1 } ?: return null
        // An index outside the reading order gives null.
        val link = current.readingOrder.getOrNull(index) ?: return null
        val text = locatorFromPosition(index)?.let { parseHtml(it).body().text() } ?: ""
        val at = text.indexOf(row.textSnippet)
        // A snippet found at character 250 of 1000 gives 0.25. A snippet that is not found, or
        // empty text, gives 0.0.
        val progression = if (at < 0 || text.isEmpty()) 0.0 else at.toDouble() / text.length
        return Locator(link.href, link.mediaType ?: "", link.title,
            Locator.Locations(progression = progression), Locator.Text(highlight = row.textSnippet))
    }

    /**
     * Reads a readaloud bundle's timeline (its media overlays) and gives it to the player as its
     * playlist; null when the file has none or cannot be read.
     */
    suspend fun prepareReadAloud(file: File): TimelineIndex? {
        // Any failure while reading the bundle gives null instead of throwing.
        val index = withContext(Dispatchers.IO) { runCatching { LayoutUtils.readIndex(file) }.getOrNull() }
        // With no groups, nothing is unpacked and the player keeps its old playlist.
        if (index == null || index.groups.isEmpty()) return null
        // The player reads the bundle's audio files unpacked beside the app's cache.
        val audio = File(getApplication<Application>().cacheDir, "readaloud-audio/" + file.parentFile?.name + "/" + file.nameWithoutExtension)
        // Unpacked before the player gets its directory and playlist, so the files exist when it
        // reads them.
        withContext(Dispatchers.IO) { unpackBundleAudio(file, index.groups, audio) }
        readAloud.engine.audioDirectory = audio
        readAloud.engine.playlist = index
        return index
    }

    override fun onCleared() {
        super.onCleared()
        publication?.close()
        // The readaloud stops with the reader.
        readAloud.engine.mediaController?.release()
        // Nulled so that later play or pause calls do nothing.
        readAloud.engine.mediaController = null
    }

    companion object {
        /**
         * Saves the reader's current position (reading_positions) and stores the readaloud position
         * for the book; resourceId names the readaloud resource waiting for its timeline, if any.
         */
        @JvmStatic
        suspend fun pushPosition(model: ReaderViewModel, resourceId: String?): Any? {
            // Nothing is saved when no locator has been reported.
            model.currentLocator?.let { model.savePosition(it) }
            // The readaloud position must be a Long in ms. The keys are "" when the account or
            // book id is missing.
            model.progressStore.writeValue(model.primaryKey, model.secondaryKey, model.storedValueState.value as Long)
            return Unit
        }

        /** Loads the readaloud resource's timeline (its bundle file) and keeps its total length. */
        @JvmStatic
        suspend fun loadDuration(model: ReaderViewModel, resourceId: String?): Any? {
            val id = resourceId ?: return null
            model.contentId = id
            model.contentLoader.load(id)
            // With no timeline, durationState keeps its last value, even though contentId already
            // names the new resource.
            val index = model.contentState.value as? TimelineIndex ?: return null
            model.durationState.value = index.totalLength
            return Unit
        }

        @JvmStatic
        suspend fun searchPublication(viewModel: ReaderViewModel, query: String) = viewModel.search(query)

        /** The link with this href among the links and the links under them, or null. */
        @JvmStatic
        fun findLinkByHref(href: String, links: List<Link>): Link? {
            // The search is depth first: a link is checked before its children, and its children
            // before the next link. The first match wins.
            for (link in links) {
                if (link.href.toString() == href) {
                    return link
                }
                val child = findLinkByHref(href, link.children)
                if (child != null) {
                    return child
                }
            }
            return null
        }
    }
}
