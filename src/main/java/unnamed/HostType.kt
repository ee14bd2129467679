package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The library screen's view model, written from its caller (LibraryComposablesKt's
 * LibraryViewModelScreen and the lambdas it builds): the screen's state as flows, with only the
 * members that they read and call. Filling the flows from the repository is the library view
 * model's part, which is in no file.
 */
open class HostType : ViewModel() {
    /** The screen's state: true while the first load runs. */
    @JvmField val screenState = MutableStateFlow(false)
    /**
     * Each flow starts empty and keeps its start value until something else sets it, so the screen
     * can draw before any load.
     */
    @JvmField val items = MutableStateFlow<List<BookItem>>(emptyList())
    @JvmField val series = MutableStateFlow<List<CoverEntry>>(emptyList())
    @JvmField val collections = MutableStateFlow<List<CollectionEntry>>(emptyList())
    /** Each collection's first cover URLs, by collection id. */
    @JvmField val collectionThumbnails = MutableStateFlow<Map<String, List<String>>>(emptyMap())
    @JvmField val currentlyReading = MutableStateFlow<List<BookItem>>(emptyList())
    @JvmField val toRead = MutableStateFlow<List<BookItem>>(emptyList())
    @JvmField val isSyncing = MutableStateFlow(false)
    /**
     * Null until a to-read collection id is set.
     */
    @JvmField val toReadCollectionId = MutableStateFlow<String?>(null)
    @JvmField val searchQuery = MutableStateFlow("")
    @JvmField val libraries = MutableStateFlow<List<LibraryEntry>>(emptyList())
    /**
     * Null until selectLibrary is called.
     */
    @JvmField val selectedLibrary = MutableStateFlow<LibraryEntry?>(null)
    @JvmField val authToken = MutableStateFlow("")
    /** The ids of the books that have a readaloud (synced narration). */
    @JvmField val requestedThumbnails = MutableStateFlow<Set<String>>(emptySet())
    @JvmField val isOnline = MutableStateFlow(false)
    /**
     * Cards start at CardSizing.DEFAULT_SIZE until setCardSize changes it.
     */
    @JvmField val cardSize = MutableStateFlow(CardSizing.DEFAULT_SIZE)

    /**
     * These setters replace the flow's value. A StateFlow conflates, so collectors see only the
     * latest value, and setting an equal value emits nothing.
     */
    fun setSearchQuery(query: String) {
        searchQuery.value = query
    }

    fun setCardSize(size: Float) {
        cardSize.value = size
    }

    fun selectLibrary(library: LibraryEntry) {
        selectedLibrary.value = library
    }
}
