package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.io.File
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/*
 * The list routes' view models as the view-model component builds them (Hilt's providers of the
 * classes), from the component and the route's arguments, and series_detail's view model, which no
 * file holds: written from ScreenLambda2 kind 4, which lists its books.
 */

/** series_detail's view model: the series' books, once the library's items and series are synced. */
class SeriesDetailModel(savedState: SavedStateHandle, val repository: BookRepository) : ViewModel(), SeriesModel {
    /**
     * A missing argument gives "" rather than throwing.
     */
    val libraryId: String = savedState.get<String>("libraryId") ?: ""
    val seriesId: String = savedState.get<String>("seriesId") ?: ""

    @JvmField
    val books: StateFlow<List<Any?>> = repository.getSeriesItems(seriesId).stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    init {
        // One coroutine runs both steps in order: episodes sync only after the items, and a
        // failure in the first step skips the second.
        viewModelScope.launch {
            repository.syncItemsWithProgress(libraryId)
            repository.syncEpisodes(libraryId)
        }
    }
}

object ListRoutes {
    /** collection_detail's view model (its collectionId and libraryId from the route). */
    @JvmStatic
    fun libraryViewModel(component: AppComponent, handle: SavedStateHandle): LibraryViewModel =
        LibraryViewModel(NavArguments(handle), component.pageSourceProvider.get() as BookRepository,
            component.itemsApiProvider.get() as ItemsApi, component.tokenProviderProvider.get() as TokenProvider,
            component.downloadQueueProvider.get() as ChapterWeightsLoader, ProviderFactory(component, 63).get() as LibraryPreferences)

    @JvmStatic
    fun seriesModel(component: AppComponent, handle: SavedStateHandle): SeriesDetailModel =
        SeriesDetailModel(handle, component.pageSourceProvider.get() as BookRepository)

    /** filtered_books' view model (libraryId, facetType and facetValue from the route). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun facetViewModel(component: AppComponent, handle: SavedStateHandle): LibraryFacetViewModel =
        LibraryFacetViewModel(handle, FacetLibrary(component.pageSourceProvider.get() as BookRepository),
            component.itemsApiProvider.get() as ItemsApi, component.tokenProviderProvider.get() as TokenProvider,
            SettingsRepository(component.viewerPreferencesStoreProvider.get() as DataStore<Preferences>),
            ProviderFactory(component, 3).get() as NetworkMonitor, component.syncStoreReaderProvider.get() as SearchResultsSource)

    /**
     * downloads' view model: the downloaded and the cached EPUB and PDF files, and the downloaded
     * audiobooks (ProviderFactory index 26's folder, each item's tracks in a folder under its server).
     */
    @JvmStatic
    fun downloadsViewModel(component: AppComponent): LoadingViewModel =
        LoadingViewModel(PageSource(listOf(component.epubDownloadDirectoryProvider.get() as FileCache, component.pdfDownloadDirectoryProvider.get() as FileCache,
            FileCache(component.audiobookDirectoryProvider.get() as File, "")),
            listOf(component.epubCacheDirectoryProvider.get() as FileCache, component.pdfCacheDirectoryProvider.get() as FileCache)),
            component.pageSourceProvider.get() as BookRepository)

    /** The id of a listed book (a library item row or a library screen's book). */
    @JvmStatic
    fun idOf(item: Any?): String = when (item) {
        is ValueHolder -> item.id
        is BookItem -> item.id
        else -> item.toString()
    }
}
