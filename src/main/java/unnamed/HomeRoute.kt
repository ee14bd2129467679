package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/*
 * home's view models as the view-model component builds them, in no file: the first commit's
 * library view model (LibraryViewModel2, the library of the route's libraryId) and the library
 * screen's state (HostType, the surface LibraryViewModelScreen reads) filled from it. HostType and
 * LibraryViewModel2 are the library screen's state in two shapes: home's HostType follows the
 * LibraryViewModel2 of its selected library (the session's first library until one is picked).
 */
object HomeRoute {
    /** The library view model of a library (libraryId and searchQuery in the handle). */
    @JvmStatic
    fun libraryViewModel2(component: AppComponent, handle: SavedStateHandle): LibraryViewModel2 =
        LibraryViewModel2(
            handle, component.pageSourceProvider.get() as BookRepository,
            component.itemsApiProvider.get() as ItemsApi, component.tokenProviderProvider.get() as TokenProvider, SearchNavigator(),
            ProviderFactory(component, 73).get() as DownloadManager, component.itemsAccessProvider.get() as PlaylistRepository,
            component.syncStoreReaderProvider.get() as SearchResultsSource, SharedScope(),
        )

    /** home's library state: the session's libraries, and the selected one's books, series, collections and To Read. */
    @OptIn(ExperimentalCoroutinesApi::class)
    @JvmStatic
    fun host(component: AppComponent): HostType {
        // Each call builds a new state with its own collectors.
        val host = HostType()
        // isOnline starts true. books() reads it when each BookItem is built.
        host.isOnline.value = true
        val session = (component.itemsApiProvider.get() as ItemsApi).observeSession()
        val libraries = component.dispatcherHolderProvider.get() as LibraryDao
        val tokens = component.tokenProviderProvider.get() as TokenProvider
        host.viewModelScope.launch {
            // distinctUntilChanged keeps session updates for the same server from restarting the
            // library query. flatMapLatest drops the previous server's flow. A null server gives
            // no libraries.
            session.map { it?.serverId }.distinctUntilChanged()
                .flatMapLatest { serverId -> if (serverId == null) flowOf(emptyList()) else libraries.observeLibraries(serverId) }
                .collect { rows ->
                    host.libraries.value = rows.map { LibraryEntry(it.id, it.name, it.mediaType, AbsLibrarySettingsDto()) }
                    // The token is for the first row's server. With no rows, or a null token, it
                    // is the empty string.
                    host.authToken.value = rows.firstOrNull()?.let { tokens.getToken(it.serverId) } ?: ""
                    // The selection is kept while its id is still listed. Otherwise the first
                    // library is chosen, or null when there is none; a null selection counts as
                    // not listed.
                    if (host.selectedLibrary.value?.id !in rows.map { it.id }) host.selectedLibrary.value = host.libraries.value.firstOrNull()
                }
        }
        host.viewModelScope.launch {
            // Reselecting the same id does not rebuild. collectLatest cancels the running follow,
            // which closes the old model, before the new id is handled.
            host.selectedLibrary.filterNotNull().map { it.id }.distinctUntilChanged().collectLatest { libraryId ->
                host.screenState.value = true
                // Each selection builds a fresh view model seeded with the library id and the
                // query typed so far.
                follow(host, libraryViewModel2(component, SavedStateHandle(mapOf("libraryId" to libraryId, "searchQuery" to host.searchQuery.value))))
            }
        }
        return host
    }

    /**
     * The keys are weak, so an entry goes once its HostType is unreachable. WeakHashMap is not
     * thread-safe, hence the synchronized blocks.
     */
    private val models = java.util.WeakHashMap<HostType, MutableStateFlow<LibraryViewModel2?>>()

    /** The library view model that home's state follows now (null until a library is selected): the body draws on it. */
    @JvmStatic
    fun model(host: HostType): MutableStateFlow<LibraryViewModel2?> = synchronized(models) { models.getOrPut(host) { MutableStateFlow(null) } }

    private val found = java.util.WeakHashMap<HostType, MutableStateFlow<List<BookItem>>>()

    /** The books that home's search finds: the body's search results show them. */
    @JvmStatic
    fun searchResults(host: HostType): MutableStateFlow<List<BookItem>> = synchronized(found) { found.getOrPut(host) { MutableStateFlow(emptyList()) } }

    /**
     * 0 is the first tab, shown until one is picked.
     */
    private val tabs = java.util.WeakHashMap<HostType, TabSelector>()

    /** The tab that home shows: kept with home's state, so that it stays while a book's screens are open. */
    @JvmStatic
    fun selectedTab(host: HostType): TabSelector = synchronized(tabs) { tabs.getOrPut(host) { TabSelector(0) } }

    /** Copies the library view model's flows into the screen's state until the selected library changes (then closes the model). */
    private suspend fun follow(host: HostType, model: LibraryViewModel2) {
        // finally also runs on cancellation, which is how a follow ends.
        try {
            model(host).value = model
            // The copies collect without end, so this scope returns only by cancellation, and all
            // of them stop together.
            coroutineScope {
                // Each copy runs in its own coroutine, so one slow flow does not hold up the
                // others.
                fun <T> copy(from: Flow<T>, to: MutableStateFlow<*>, map: (T) -> Any?) {
                    @Suppress("UNCHECKED_CAST")
                    launch { from.collect { (to as MutableStateFlow<Any?>).value = map(it) } }
                }
                copy(model.firstLoadState, host.screenState) { it }
                copy(model.isRefreshing, host.isSyncing) { it }
                copy(model.filteredProgress, host.items) { books(it, host) }
                // The search's books: the library's books whose title or author holds the query (the view model's rule, EntryCombiner).
                copy(combine(model.filteredProgress, model.searchQuery) { rows, query -> rows to query.trim() }, searchResults(host)) { (rows, query) ->
                    books(rows.filter { it !is ValueHolder || it.title.contains(query, true) || (it.author ?: "").contains(query, true) }, host)
                }
                copy(model.filteredLibraryItems, host.currentlyReading) { books(it, host) }
                copy(model.filteredPlaylist, host.toRead) { books(it, host) }
                // Rows of any other type are dropped silently.
                copy(model.filteredSeries, host.series) { rows -> rows.filterIsInstance<SeriesEntity>().map { CoverEntry(it.id, it.name, it.coverUrl) } }
                copy(model.filteredCollections, host.collections) { rows -> rows.filterIsInstance<CollectionEntity>().map { CollectionEntry(it.id, it.name, it.bookCount) } }
                // The covers' books (library item rows) by collection id; the screen draws their cover URLs.
                copy(model.collectionCovers, host.collectionThumbnails) { covers ->
                    covers.entries.associate { (id, books) -> id.toString() to (books as List<*>).mapNotNull { if (it is ValueHolder) it.coverUrl else it as String? } }
                }
                // toSet removes duplicate links.
                copy(model.readAloudLinks, host.requestedThumbnails) { links -> links.map { it.toString() }.toSet() }
                copy(model.settingsState, host.cardSize) { it }
                // This is null when the library has no entry or no playlist.
                copy(model.syncer.entries, host.toReadCollectionId) { it[model.libraryId]?.playlistId }
                // The query and card size also flow back into the model while it is followed.
                launch { host.searchQuery.collect { model.savedState["searchQuery"] = it } }
                launch { host.cardSize.collect { model.sharedScope.scale.value = it } }
            }
        } finally {
            // The slot is cleared only if it still holds this model, so a newer one is never
            // overwritten.
            model(host).compareAndSet(model, null)
            // The model's scope is cancelled here because nothing else in this file clears the
            // model.
            model.viewModelScope.cancel()
        }
    }

    /**
     * Non-ValueHolder rows must already be BookItems, or the cast throws. isOnline is read at
     * mapping time, so later changes do not reach existing items.
     */
    private fun books(rows: List<Any>, host: HostType): List<BookItem> =
        rows.map { if (it is ValueHolder) BookItem(it, host.isOnline.value) else it as BookItem }
}
