package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import unnamed.BookLinkFilter as LinkFilter

/**
 * ViewModel for the book links of the server given by the `serverId` argument, with an
 * optional `pairBookId` to pair.
 */
class BookSyncViewModel(
    savedStateHandle: SavedStateHandle,
    val repository: BookSyncRepository,
    val keyProvider: LibraryRepository,
    val scope: TokenProvider,
) : ViewModel() {
    /**
     * A missing argument becomes an empty id, so links and catalog lookups still run for it.
     */
    val deletedYearEnd: String = savedStateHandle.get<String>("serverId") ?: ""
    /**
     * An empty argument is treated the same as an absent one.
     */
    val pairBookId: String? = savedStateHandle.get<String>("pairBookId")?.takeIf { it.isNotEmpty() }

    /** Links of the server, kept for five seconds after the last subscriber leaves. */
    val links: StateFlow<LinkListState> = repository.observeLinks(deletedYearEnd)
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000),
            LinkListState(emptyList(), emptyList(), emptyList()),
        )

    /** Selected book item ids in the visible list. */
    val selection = MutableStateFlow<Set<String>>(emptySet())
    /**
     * Read-only view; only the ViewModel writes through selection.
     */
    val selectedIds: StateFlow<Set<String>> = selection.asStateFlow()

    /** Latest user-entered search filter. */
    val searchQueryState = MutableStateFlow("")
    val searchQuery: StateFlow<String> = searchQueryState.asStateFlow()

    val filterState = MutableStateFlow(LinkFilter.ANY)
    val filter: StateFlow<LinkFilter> = filterState.asStateFlow()

    val resultsState = MutableStateFlow(emptyList<Any?>())
    val results: StateFlow<List<Any?>> = resultsState.asStateFlow()

    /**
     * Both collectors live in viewModelScope and stop when the ViewModel is cleared.
     */
    init {
        viewModelScope.launch {
            // Collecting here keeps links subscribed for the ViewModel's whole life, so the five
            // second timeout never runs while it exists, and every emitted list warms its missing
            // keys.
            links.collect { repository.warmMissingKeysInLinks(it) }
        }
        viewModelScope.launch {
            // Each catalog emission replaces the previous results.
            repository.lookupCatalog(deletedYearEnd).collect { resultsState.value = it }
        }
    }
}
