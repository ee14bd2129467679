/*
 * Library screen view model that turns saved arguments, database queries and repository flows into
 * StateFlows shared in viewModelScope. init builds them in dependency order: query flows first,
 * then derived flows such as collectionCovers and filterEnabled, then filtered lists that join a
 * source list with filterEnabled and, for some, searchQuery. Each stateIn has an initial value, so
 * collectors see empty collections, false or 1.0 before the first upstream emission. After the
 * wiring, init launches three tasks, and refresh launches a further one on each call.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import unnamed.AppViewModel as StateOwner
import androidx.lifecycle.SavedStateHandle as SavedArgs
import unnamed.IdSetFlow as LinkIdsFlow
import unnamed.LambdaDispatcher as ReadAloudQuery
import kotlinx.coroutines.Job as RunningTask
import unnamed.ItemsApi as LibraryRepository
import unnamed.SearchResultsSource as ScrollAnimator
import unnamed.LibraryQueryLambda as LibraryQuery
import unnamed.DatabaseQueryFunction as CollectionQuery
import unnamed.libraryMapped as MappedFlow
import unnamed.LibraryItemFilter as ItemFilter

class LibraryViewModel2(
    val savedState: SavedArgs,
    val arguments: BookRepository,
    val repository: LibraryRepository,
    val database: TokenProvider,
    val navigator: SearchNavigator,
    val downloadManager: DownloadManager,
    val syncer: PlaylistRepository,
    scrollAnimator: ScrollAnimator,
    val sharedScope: SharedScope,
) : StateOwner() {

    var activeTask: RunningTask? = null

    /**
     * If the "libraryId" key is missing the id is the empty string, and every query below is keyed
     * by this value.
     */
    val libraryId: String = savedState.get<String>("libraryId") ?: ""

    /**
     * Property initializers run in declaration order, before the init block below, so libraryId
     * and settingsState already exist when init reads them.
     */
    val settingsState: StateFlow<Float> =
        sharedScope.scale.stateIn(viewModelScope, SharePolicy.standard(), 1.0F)

    /**
     * These vals have no initializer, so Kotlin requires init to assign each one exactly once, and
     * to assign a flow before any later step reads it.
     */
    val seriesItems: StateFlow<List<Any>>

    val collections: StateFlow<List<Any>>

    val collectionCovers: StateFlow<Map<*, *>>

    val libraryItems: StateFlow<List<Any>>

    val readingItems: StateFlow<List<Any>>

    val progressItems: StateFlow<List<Any>>

    val readAloudLinks: StateFlow<Set<Any>>

    val isRefreshing: StateFlow<Boolean>

    val searchQuery: StateFlow<String>

    val isSearchActive: MutableStateFlow<Boolean>

    val isFirstLoad: MutableStateFlow<Boolean>

    val firstLoadState: StateFlow<Boolean>

    val filterEnabled: StateFlow<Boolean>

    val filteredSeries: StateFlow<List<Any>>

    val filteredCollections: StateFlow<List<Any>>

    val filteredAll: StateFlow<List<Any>>

    val filteredLibraryItems: StateFlow<List<Any>>

    val filteredReadingItems: StateFlow<List<Any>>

    val filteredFinished: StateFlow<List<Any>>

    val filteredSeriesProgress: StateFlow<List<Any>>

    val filteredProgress: StateFlow<List<Any>>

    val filteredPlaylist: StateFlow<List<Any>>

    val headerState: MutableState<String>

    val headerTitle: String
        get() = headerState.value

    init {
        val seriesDao = arguments.seriesDao
        val itemDao = arguments.itemDao

        val seriesRows = DbFlows.observe(seriesDao.database, arrayOf("series"), LibraryQuery(libraryId, 20))
        seriesItems = ItemMapperFlow(seriesRows, arguments, 4)
            .stateIn(viewModelScope, SharePolicy.standard(), emptyList())

        val collectionRows = DbFlows.observe(
            arguments.collectionDao.database,
            arrayOf("collections"),
            CollectionQuery(libraryId, 10)
        )
        collections = ItemMapperFlow(collectionRows, arguments, 0)
            .stateIn(viewModelScope, SharePolicy.standard(), emptyList())

        // Depends on collections being assigned above. The mapped collections flow passes through
        // distinctValues before switchLatest hands each value to LibraryTransform variant 0.
        collectionCovers = switchLatest(distinctValues(MappedFlow(collections, 1)), LibraryTransform(0, null, this))
            .stateIn(viewModelScope, SharePolicy.standard(), emptyMap())

        // allRows is kept local because it feeds only filteredAll. stateIn lets that one consumer
        // share a single upstream query.
        val allRows = arguments.attachDetails(
            DbFlows.observe(
                itemDao.database,
                arrayOf("library_items", "series_items", "series", "collection_items", "collections"),
                LibraryQuery(libraryId, 12)
            )
        ).stateIn(viewModelScope, SharePolicy.standard(), emptyList())

        // libraryItems, readingItems, recentItems and progressItems all read library_items and
        // differ only in their LibraryQuery selector (9, 7, 3, 10). Each passes through
        // attachDetails before stateIn.
        libraryItems = arguments.attachDetails(
            DbFlows.observe(itemDao.database, arrayOf("library_items"), LibraryQuery(libraryId, 9))
        ).stateIn(viewModelScope, SharePolicy.standard(), emptyList())

        readingItems = arguments.attachDetails(
            DbFlows.observe(itemDao.database, arrayOf("library_items"), LibraryQuery(libraryId, 7))
        ).stateIn(viewModelScope, SharePolicy.standard(), emptyList())

        val recentItems = arguments.attachDetails(
            DbFlows.observe(itemDao.database, arrayOf("library_items"), LibraryQuery(libraryId, 3))
        ).stateIn(viewModelScope, SharePolicy.standard(), emptyList())

        val seriesProgressItems = arguments.attachDetails(
            DbFlows.observe(
                seriesDao.database,
                arrayOf("library_items", "series_items"),
                LibraryQuery(libraryId, 18)
            )
        ).stateIn(viewModelScope, SharePolicy.standard(), emptyList())

        progressItems = arguments.attachDetails(
            DbFlows.observe(itemDao.database, arrayOf("library_items"), LibraryQuery(libraryId, 10))
        ).stateIn(viewModelScope, SharePolicy.standard(), emptyList())

        val playlistItems = DerivedFlow(11, syncer.entries, libraryId)
            .stateIn(viewModelScope, SharePolicy.standard(), emptySet())

        // scrollAnimator is used only here, to reach its store's database, which is why it is a
        // plain constructor parameter and not a property.
        val linkRows = DbFlows.observe(
            scrollAnimator.store.database,
            arrayOf("readaloud_links"),
            ReadAloudQuery(4)
        )
        readAloudLinks = LinkIdsFlow(linkRows, 3)
            .stateIn(viewModelScope, SharePolicy.standard(), emptySet())

        // libraryState feeds both isRefreshing and filteredAll.
        val libraryState = arguments.observeLibrary(libraryId)
            .stateIn(viewModelScope, SharePolicy.standard(), emptyList())

        isRefreshing = MappedFlow(libraryState, 2)
            .stateIn(viewModelScope, SharePolicy.standard(), false)

        // Because it is backed by the SavedStateHandle key "searchQuery", the query survives
        // process recreation. Its value changes through that key, not through this read-only flow.
        searchQuery = savedState.stateFlow("searchQuery", "")

        isSearchActive = MutableStateFlow(false)

        isFirstLoad = MutableStateFlow(true)

        // A read-only view of the same isFirstLoad flow, for collectors that only observe it.
        firstLoadState = isFirstLoad.asStateFlow()

        // Joins downloadManager.enabled with isSearchActive through FlagMerger. Every filtered
        // list below depends on this value, which is false until the first emission.
        filterEnabled = PairFlow(downloadManager.enabled, isSearchActive, FlagMerger(3, null, 4), 0)
            .stateIn(viewModelScope, SharePolicy.standard(), false)

        // combine emits again whenever the item list, the query or filterEnabled changes.
        // SearchMatcher variant 1 handles series and variant 0 handles collections, and each
        // result goes to its own LibraryTransform variant.
        filteredSeries = switchLatest(
            combine(seriesItems, searchQuery, filterEnabled, SearchMatcher(4, null, 1)),
            LibraryTransform(1, null, this)
        ).stateIn(viewModelScope, SharePolicy.standard(), emptyList())

        filteredCollections = switchLatest(
            combine(collections, searchQuery, filterEnabled, SearchMatcher(4, null, 0)),
            LibraryTransform(2, null, this)
        ).stateIn(viewModelScope, SharePolicy.standard(), emptyList())

        // Uses the array form because four sources are joined, including libraryState and the
        // five-table allRows.
        filteredAll = DerivedFlow(
            5,
            arrayOf<Flow<*>>(allRows, libraryState, searchQuery, filterEnabled),
            EntryCombiner(this, null)
        ).stateIn(viewModelScope, SharePolicy.standard(), emptyList())

        // Each PairFlow pairs one source list with filterEnabled and uses its own ItemFilter
        // variant. recentItems feeds filteredFinished.
        filteredLibraryItems = PairFlow(libraryItems, filterEnabled, ItemFilter(3, null, this), 0)
            .stateIn(viewModelScope, SharePolicy.standard(), emptyList())

        filteredReadingItems = PairFlow(readingItems, filterEnabled, ItemFilter(2, null, this), 0)
            .stateIn(viewModelScope, SharePolicy.standard(), emptyList())

        filteredFinished = PairFlow(recentItems, filterEnabled, ItemFilter(4, null, this), 0)
            .stateIn(viewModelScope, SharePolicy.standard(), emptyList())

        filteredSeriesProgress = PairFlow(seriesProgressItems, filterEnabled, ItemFilter(0, null, this), 0)
            .stateIn(viewModelScope, SharePolicy.standard(), emptyList())

        filteredProgress = PairFlow(progressItems, filterEnabled, ItemFilter(1, null, this), 0)
            .stateIn(viewModelScope, SharePolicy.standard(), emptyList())

        // Needs both playlistItems and progressItems, so it emits nothing until both, plus
        // filterEnabled, have values.
        filteredPlaylist = combine(playlistItems, progressItems, filterEnabled, PlaylistFilter(this, null, 1))
            .stateIn(viewModelScope, SharePolicy.standard(), emptyList())

        // headerTitle reads this Compose state, so composables that read headerTitle recompose
        // when it changes.
        headerState = mutableStateOf("")

        // The launches come after every property is assigned, so tasks that receive this never see
        // an uninitialized flow.
        viewModelScope.launch(block = ScreenTask(28, null, this))
        viewModelScope.launch(block = LibraryTask(1, null, this))
        viewModelScope.launch(block = LibraryTask(2, null, this))
    }

    /**
     * Calls are not deduplicated, so each call starts another LibraryTask variant 3 job next to
     * any that are still running.
     */
    fun refresh() {
        viewModelScope.launch(block = LibraryTask(3, null, this))
    }
}
