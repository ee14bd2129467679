package unnamed

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.tortemex.core.database.TortemexDatabase
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient

/*
 * The view models of the book detail and audiobook player routes as the view-model component
 * builds them (Hilt's providers of the classes), from the application's component and the route's
 * saved-state handle (its navigation arguments). The screens are in DetailScreens.
 */

/** library_item_detail/{itemId}: the book's detail, its downloads and its To Read state. */
object BookDetailRoute {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun viewModel(component: AppComponent, handle: SavedStateHandle): BookDetailViewModel {
        val context: Context = component.applicationContextModule.context
        val database = component.tortemexDatabaseProvider.get() as TortemexDatabase
        val books = component.pageSourceProvider.get() as BookRepository
        val files = component.epubDownloadTaskProvider.get() as FileUploadHandler
        val items = component.itemsApiProvider.get() as ItemsApi
        val tokens = component.tokenProviderProvider.get() as TokenProvider
        val links = database.getReadaloudDao()
        // A new OkHttpClient per view model, each with its own connection pool and threads.
        val audio = BookDetailAudio(component.audiobookDirectoryProvider.get() as java.io.File, AudioController(context), component.databaseProvider.get() as Database, items, tokens, links, OkHttpClient(),
            component.epubDownloaderProvider.get() as RemoteRepository)
        val model = BookDetailViewModel(
            handle, BookDetailRepository(books, files, component.pdfDownloadTaskProvider.get() as FileUploadHandler, links),
            BookDetailSession(items, component.itemsAccessProvider.get() as PlaylistRepository, books), tokens, files,
            component.viewerPreferencesStoreProvider.get() as PreferencesDataStore, component.syncManagerProvider.get() as SyncManager,
            component.pdfDownloadTaskProvider.get() as FileUploadHandler, ReadAloudLinks(SearchResultsSource(links)),
            component.epubDownloaderProvider.get() as RemoteRepository, audio, LibraryChanges(books), EventLogger(), Scheduler(),
        )
        // The downloads that run show on the screen's buttons (SuspendSelectionUpdater variant 0).
        DownloadStates.observeStates().onEach(SuspendSelectionUpdater(model, null, 0) as suspend (Map<String, OpenState>) -> Unit)
            .launchIn(model.viewModelScope)
        return model
    }
}

/** audiobook_player/{itemId}?startAtSec={startAtSec}: the item's play session on its own server. */
object AudiobookPlayerRoute {
    @JvmStatic
    fun viewModel(component: AppComponent, handle: SavedStateHandle): MediaPlayerViewModel {
        val context: Context = component.applicationContextModule.context
        val database = component.tortemexDatabaseProvider.get() as TortemexDatabase
        val items = component.itemsApiProvider.get() as ItemsApi
        val tokens = component.tokenProviderProvider.get() as TokenProvider
        val syncApi = component.syncApiProvider.get() as SyncApi
        // The signed-in server (the library's items are its), this device's id and the library's
        // item: a short read of the stored rows before the view model opens the session.
        val (server, device, book) = runBlocking {
            // runBlocking holds the thread that builds the view model until these reads finish. An
            // empty device id falls back to a fixed name.
            Triple(items.getCurrentSession()?.server, (component.idGeneratorProvider.get() as DeviceIdStore).readDeviceId().ifEmpty { "tortemex" },
                (component.pageSourceProvider.get() as BookRepository).fetchItem(handle.get<String>("itemId") ?: ""))
        }
        // With no server, or no token stored for it, the token is empty. A null server also gives
        // an empty id and URL below.
        val token = server?.let { tokens.getToken(it.id) } ?: ""
        return MediaPlayerViewModel(
            handle, LibraryRepository(book), BookmarkRepository(database.getBookmarkDao()), StatsRepository(), DownloadRepository(),
            object : SleepTimer {}, HistoryRepository(database.getPlaybackDao() as PlaybackDao_Impl), AudioController(context),
            ChapterRepository(), PlayerSettings(flowOf(null), flowOf(null), flowOf(null)), Analytics(),
            ItemRepository(component.databaseProvider.get() as Database, database.getReadaloudDao(), server?.id ?: "", server?.url ?: "", token, device),
            NetworkMonitor(context), NotesRepository(), NowPlayingStore(), component.itemsAccessProvider.get() as PlaylistRepository,
            syncApi, syncApi, TranscriptRepository(), SessionStore(), SessionTracker(), AudioCache(), DispatcherProvider(),
        )
    }

    /** The player menu's "Add bookmark": a bookmark at the position that plays, titled by its chapter. */
    @JvmStatic
    fun addBookmark(player: MediaPlayerViewModel) {
        val state = player.uiState.value
        // With no chapters, an index out of range or a null title, the bookmark is titled by the
        // formatted position.
        val chapter = state.chapters.getOrNull(state.chapterIndex)?.title ?: AudiobookPlayerState.formatTime(state.position)
        // The position saved is read when the coroutine runs, not from state.position, which only
        // feeds the title.
        player.viewModelScope.launch { player.bookmarkRepository.add(player.lastKey, player.itemId, player.audioController.currentPosition(), chapter) }
    }
}
