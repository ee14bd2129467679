package unnamed

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import unnamed.BookDetailAudio as AudioController
import unnamed.BookDetailRepository as BookRepository
import unnamed.BookDetailSession as ItemsApi
import unnamed.FileUploadHandler
import unnamed.FileUploadHandler as ResourceLoader
import unnamed.LibraryChanges as LibraryRepository
import unnamed.PreferencesDataStore as PreferencesStore
import unnamed.ReadAloudLinks as SearchResultsSource
import unnamed.SourceRecord as ReadAloudItem
import unnamed.ValueHolder as Item
import unnamed.keyName as name
import unnamed.keyServer as uuid
import unnamed.linkAbsItem as itemUuid
import unnamed.linkAbsServer as albumUuid
import unnamed.linkStorytellerBook as author
import unnamed.linkStorytellerServer as book

class BookDetailViewModel(
    savedStateHandle: SavedStateHandle,
    private val syncRepository: BookRepository,
    private val bookmarkRepository: ItemsApi,
    private val progressRepository: TokenProvider,
    val locatorRepository: FileUploadHandler,
    private val preferencesStore: PreferencesStore,
    private val highlightRepository: SyncManager,
    val resourceLoader: ResourceLoader,
    private val playbackService: SearchResultsSource,
    private val readerSettings: RemoteRepository,
    val audioController: AudioController,
    private val libraryRepository: LibraryRepository,
    val eventLogger: EventLogger,
    private val scheduler: Scheduler,
) : ViewModel() {
    /**
     * A missing "itemId" argument becomes an empty id, which is then passed to every repository
     * call.
     */
    val itemId: String = savedStateHandle["itemId"] ?: ""
    @JvmField var currentItem: Item? = null
    @JvmField var readAloudItem: ReadAloudItem? = null

    private val _uiState = MutableStateFlow<BookDetailUiState>(BookDetailUiState.Loading)
    val uiState: MutableStateFlow<BookDetailUiState> = _uiState
    private val _ebookUiState = MutableStateFlow<OpenState>(OpenState.Idle)
    val ebookUiState: StateFlow<OpenState> = _ebookUiState
    private val _events = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val events = _events.asSharedFlow()

    // Read-aloud
    private val _readAloudState = MutableStateFlow<OpenState?>(null)
    @JvmField val readAloudState = MutableState2(_readAloudState)

    // Audiobook
    private val _audiobookState = MutableStateFlow<OpenState?>(null)
    @JvmField val audiobookState = MutableState2(_audiobookState)

    /** The ebook's download state and the detail state as the Java state machines read them (SuspendSelectionUpdater). */
    @JvmField val ebookState = MutableState2(_ebookUiState)
    @JvmField val playbackState = MutableState2(_uiState)

    val searchQuery = mutableStateOf("")

    /**
     * What the detail load (bookImportCoroutine, BookDetailLoad) fills and reads under its names:
     * the signed-in server's name, whether the item is cached, its stored reading position and
     * whether that is usable, whether its manifest is there; the session, the detail repository, the
     * downloads, the stored positions, the audiobook files and the library's changes it reads.
     */
    val serverName = MutableStateFlow("")
    val cachedState = MutableStateFlow<Availability?>(null)
    val progressState = MutableStateFlow<Availability?>(null)
    val manifestState = MutableStateFlow<Availability?>(null)
    @JvmField var currentProgress: ReadingPositionRow? = null
    val itemsApi: ItemsApi get() = bookmarkRepository
    val bookRepository: BookRepository get() = syncRepository
    val downloads: FileUploadHandler get() = locatorRepository
    val mediaStore: AudioController get() = audioController
    val bookFiles: AudioController get() = audioController
    val itemSync: LibraryRepository get() = libraryRepository

    /** A change of the library's rows recomputes the downloaded flag, as the view model's own collector does. */
    fun onSyncEvent(event: Unit) = refreshState()


    /** The To Read list that the toggle (SignInCoroutine) changes, and the messages the screen shows. */
    val readingList = ReadingList(bookmarkRepository)
    val messages = MutableSharedFlow<String>(extraBufferCapacity = 1)

    /** The last message, as the detail layouts show it under the book (BookDetailsContentLambda). */
    @JvmField val textState: StateFlow<String> = messages.stateIn(viewModelScope, SharingStarted.Eagerly, "")

    /** The To Read list by library and item (ItemStateUpdater) and the detail repository (SettingsLambda). */
    val playlistRepository = ToReadList(bookmarkRepository)
    val repository: BookRepository get() = syncRepository

    /** Recomputes the downloaded flag (SettingsLambda); the flag that it is given changes nothing here. */
    fun refreshState(loading: Boolean) = refreshState()

    init {
        viewModelScope.launch {
            // Only a Success state sets currentItem; any other state clears it to null.
            syncRepository.observeDetails(itemId).collect { state ->
                val previous = _uiState.value as? BookDetailUiState.Success
                currentItem = (state as? BookDetailUiState.Success)?.item
                _uiState.value = state
                // Whether the item is on the To Read list (the toggle's label): the first load asks the
                // list itself, a later change of the item's row keeps what is known.
                if (state is BookDetailUiState.Success) {
                    if (previous == null) ItemStateUpdater(this@BookDetailViewModel).updateItem(state)
                    else _uiState.value = state.copy(isInPlaylist = previous.isBookmarked)
                    // The audiobook's flag and download state, which the library's row does not hold.
                    refreshState()
                }
            }
        }
        // The read-aloud item is looked up again only when the set of download keys changes, and
        // flatMapLatest drops the earlier lookup.
        @OptIn(ExperimentalCoroutinesApi::class)
        syncRepository.downloads.observeStates()
            .map { states -> states.keys }
            .distinctUntilChanged()
            .flatMapLatest { syncRepository.observeReadAloud(itemId) }
            .onEach { item ->
                readAloudItem = item
                // Download states changed, so the downloaded flag is recomputed with the new
                // read-aloud item.
                refreshState()
            }
            .launchIn(viewModelScope)
        libraryRepository.changes
            .onEach { refreshState() }
            .launchIn(viewModelScope)
    }

    private fun refreshState() {
        // Does nothing until details have loaded; Loading and other states are left as they are.
        val current = _uiState.value as? BookDetailUiState.Success ?: return
        val item = current.item
        // The handler of the item's format, as DownloadAudiobookCoroutine picks it: EPUB locatorRepository, PDF resourceLoader.
        val locatorRepository = if (item.format == PdfFormat.INSTANCE) resourceLoader else this.locatorRepository
        // An item counts as downloaded if either a stored file or a download record exists for it.
        _uiState.value = current.copy(
            isDownloaded = locatorRepository.files.find(item.uuid, itemId) != null ||
                locatorRepository.hasDownload(item.uuid, itemId)
        )
        // Its audiobook is downloaded when its tracks are in the audiobook folder, as the detail's load reads it (AudiobookIndex).
        _uiState.value = (_uiState.value as BookDetailUiState.Success).copy(isAudiobookDownloaded = audioController.index.lookup(item.uuid, itemId) != null)
        // The audiobook's download state holds a value once the item is known, since SuspendSelectionUpdater applies the
        // downloads only to a held one: the state of its download when one ran, else Idle.
        if (item.hasAudio && _audiobookState.value == null) {
            _audiobookState.value = syncRepository.downloads.observeStates().value[audiobookKey(item)] ?: OpenState.Idle
        }
    }

    suspend fun syncItemTitles(complete: Boolean) {
        val progress = if (complete) 1.0f else 0f
        val albumUuid = bookmarkRepository.currentAlbum()?.uuid
        // Without an album only this item is updated
        val uuids = if (albumUuid == null) listOf(itemId) else loadReadAloudTitles(albumUuid)
        for (uuid in uuids) {
            syncRepository.updateProgress(uuid, progress)
            highlightRepository.applyUpdate(uuid, complete)
        }
    }

    companion object {
    /** The keys of the downloads (Java calls them statically), and refreshState of a view model. */
    @JvmStatic fun audiobookKey(item: Item): String = getKey(item)

    @JvmStatic fun refreshState(viewModel: BookDetailViewModel) = viewModel.refreshState()

    private fun getKey(item: Item): String {
        return "audiobook:${item.uuid}:${item.name}"
    }

    @JvmStatic fun ebookKey(item: Item): String {
        return "ebook:${item.uuid}:${item.name}"
    }

    @JvmStatic fun readAloudKey(item: ReadAloudItem): String {
        return "readaloud:${item.book}:${item.author}"
    }
    }

    /**
     * The current item always comes first and each uuid appears once; with no read-aloud match
     * only the current item is returned.
     */
    suspend fun loadReadAloudTitles(albumUuid: String): List<String> {
        val readAloud = playbackService.lookup(albumUuid, itemId) ?: return listOf(itemId)
        val readAloudUuids = playbackService.lookupAll(readAloud.book, readAloud.author)
            .filter { it.albumUuid == albumUuid }
            .map { it.itemUuid }
        return (listOf(itemId) + readAloudUuids).distinct()
    }

    fun refresh() {
        viewModelScope.launch { syncRepository.refresh(itemId) }
    }

    fun markAsFinished() {
        viewModelScope.launch { syncItemTitles(true) }
    }

    fun markAsUnfinished() {
        viewModelScope.launch { syncItemTitles(false) }
    }

    fun toggleEbook() {
        // Does nothing while the ebook is playing, so a tap cannot toggle it again in the middle.
        if (_ebookUiState.value is OpenState.Playing) return
        val currentState = _uiState.value as? BookDetailUiState.Success ?: return
        val item = currentState.item
        val key = ebookKey(item)
        // The key includes the uuid and name, so quick repeat taps on the same book are merged
        // while other books are not.
        eventLogger.debounce(key) {
            syncRepository.toggleEbook(item)
        }
    }

    fun toggleAudiobookState() {
        val current = _uiState.value as? BookDetailUiState.Success ?: return
        val item = current.item ?: return
        if (_audiobookState.value is OpenState.Playing) return

        val playbackKey = getKey(item)
        eventLogger.debounce(playbackKey) {
            audioController.toggle(item)
            // The audiobook's flag, once its tracks are there or gone (on the main thread, as the other refreshes).
            viewModelScope.launch { refreshState() }
        }
    }

    /**
     * Despite its name, this toggles read-aloud playback and returns nothing.
     */
    fun getReadAloudItem() {
        val item = readAloudItem ?: return
        if (_readAloudState.value is OpenState.Playing) return

        val playbackKey = readAloudKey(item)
        eventLogger.debounce(playbackKey) {
            audioController.toggleReadAloud(item)
        }
    }

    fun openAudiobook() {
        val s = _uiState.value as? BookDetailUiState.Success ?: return
        val item = s.item ?: return
        viewModelScope.launch { audioController.open(item) }
    }

    fun openReadAloud() {
        val item = readAloudItem ?: return
        viewModelScope.launch { audioController.openReadAloud(item) }
    }

    /**
     * The flag flips before the write finishes; it is not reverted if setBookmarked fails.
     */
    fun toggleBookmark() {
        val s = _uiState.value as? BookDetailUiState.Success ?: return
        val oldBookmarked = s.isBookmarked
        // Update UI immediately
        _uiState.value = s.copy(isBookmarked = !oldBookmarked)
        viewModelScope.launch {
            bookmarkRepository.setBookmarked(s.item, !oldBookmarked)
        }
    }

    /** The detail layouts' readaloud and audiobook buttons: each starts the download or removal only when it is not done yet. */
    fun onDownloadReadaloud() {
        val item = readAloudItem ?: return
        if (!audioController.readAloudFile(item).exists()) getReadAloudItem()
    }

    fun onRemoveReadaloud() {
        val item = readAloudItem ?: return
        if (audioController.readAloudFile(item).exists()) getReadAloudItem()
    }

    fun onDownloadAudiobook() {
        val item = (_uiState.value as? BookDetailUiState.Success)?.item ?: return
        if (!audioController.audiobookDirectory(item.serverId, item.id).exists()) toggleAudiobookState()
    }

    fun onRemoveAudiobook() {
        val item = (_uiState.value as? BookDetailUiState.Success)?.item ?: return
        if (audioController.audiobookDirectory(item.serverId, item.id).exists()) toggleAudiobookState()
    }
}
