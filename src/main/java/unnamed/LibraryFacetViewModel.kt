/*
 * Builds facet-filtered library state from saved navigation arguments, where the library id, facet
 * type and decoded facet value select what to show. Library items, read-aloud link changes and the
 * dispatchers' state are combined through a filtering transform into a shared state flow.
 */
package unnamed

import androidx.lifecycle.SavedStateHandle
import unnamed.AppViewModel as ViewModel
import androidx.lifecycle.viewModelScope
import java.net.URLDecoder
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import unnamed.FacetLibrary as BookRepository
import unnamed.IdSetFlow as MappedFlow
import unnamed.LambdaDispatcher as Task
import unnamed.NetworkMonitor as AppDispatchers
import unnamed.RoomObserve as ScrollSearch
import unnamed.SettingsRepository as SettingsStore
import unnamed.itemFilterTransform as ItemFilterContinuation
import unnamed.EmptyFacets as EmptyResult

class LibraryFacetViewModel(
    savedState: SavedStateHandle,
    val libraryDao: BookRepository,
    val sourceRepository: ItemsApi,
    val linkResolver: TokenProvider,
    val settingsStore: SettingsStore,
    val dispatchers: AppDispatchers,
    searchResults: SearchResultsSource,
) : ViewModel(), FilteredBooksModel {

    val libraryId: String = savedState.get<String>("libraryId") ?: ""
    @JvmField
    val facetType: FacetType = runCatching {
        FacetType.valueOf(savedState.get<String>("facetType") ?: "")
    }.getOrDefault(FacetType.AUTHOR)
    /**
     * Values arrive URL-encoded, so "sci%20fi" decodes to "sci fi"; a missing value decodes to an
     * empty string.
     */
    @JvmField
    val facetValue: String = URLDecoder.decode(
        savedState.get<String>("facetValue") ?: "", "UTF-8"
    )

    /**
     * Upstream collection stays active for 5000 ms after the last subscriber leaves, and readers
     * see false until the first value arrives.
     */
    val libraryState = SourceFlow(dispatchers.state, 13)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L, Long.MAX_VALUE), false)

    /**
     * Emits again whenever any of the three sources changes; before that, readers see EmptyResult.
     */
    val readAloudState = combine(
        libraryDao.getLibraryItems(libraryId),
        MappedFlow(
            ScrollSearch.observe(searchResults.source.database, arrayOf("readaloud_links"), Task(4)),
            3
        ),
        dispatchers.state,
        ItemFilterContinuation(this, null, 0)
    )
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L, Long.MAX_VALUE), EmptyResult)

    val searchQuery = MutableValues.of("")

    /** Offline, only the books on the device stay in the list (ItemFilterContinuation kind 0). */
    @JvmField
    val bookFilter = BookMatcher { book -> sourceRepository.isOnDevice(book.serverId, book.id) }

    init {
        viewModelScope.launch(block = LaunchedTask(12, null, this))
    }
}
