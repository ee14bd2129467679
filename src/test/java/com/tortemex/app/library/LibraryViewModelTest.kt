/*
 * Builds LibraryViewModel and LibraryViewModel2 from the application component's parts and checks
 * the lists they expose after syncing against the Audiobookshelf server that StandInServers
 * starts. Each test signs in and stores the server and its token under "srv-1". It then waits on
 * the view model's state flows with idleUntil, which advances the paused Robolectric main looper
 * where their main-dispatcher work runs. The first test checks a collection's books and the
 * downloaded-only switch through a DataStore-backed LibraryPreferences. The second checks the To
 * Read and collection lists and how the saved search query filters them.
 */
package com.tortemex.app.library

import android.os.Looper
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.lifecycle.SavedStateHandle
import com.tortemex.app.TortemexApplication
import com.tortemex.stubs.servers.StandInServers
import java.io.File
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AppComponent
import unnamed.BookRepository
import unnamed.ChapterWeightsLoader
import unnamed.CollectionsSuccess
import unnamed.Database
import unnamed.ItemsApi
import unnamed.LibraryPreferences
import unnamed.CollectionEntity
import unnamed.DownloadManager
import unnamed.LibraryViewModel
import unnamed.LibraryViewModel2
import unnamed.PlaylistRepository
import unnamed.ProviderFactory
import unnamed.SearchNavigator
import unnamed.SearchResultsSource
import unnamed.SharedScope
import unnamed.LoginSuccess
import unnamed.NavArguments
import unnamed.ServerDao
import unnamed.ServerRecord
import unnamed.TokenProvider
import unnamed.ValueHolder
import unnamed.setDownloadedOnly

/**
 * LibraryViewModel over a collection of the Audiobookshelf stand-in: its load at construction syncs
 * the library's collections, and the list shows the collection's books; with the downloaded-only
 * switch on, only books whose file is on the device (none here).
 */
@RunWith(RobolectricTestRunner::class)
class LibraryViewModelTest {
  /**
   * JUnit makes a new instance for each test and Robolectric a new application, so each test gets
   * its own component and database.
   */
  private val app = RuntimeEnvironment.getApplication() as TortemexApplication
  private val component = app.c() as AppComponent

  /**
   * Polls the condition until it holds. Each pass first fails the test once 20 seconds have
   * passed, then runs 10 ms of main-looper time and sleeps 10 ms so background threads can finish.
   */
  private fun idleUntil(what: String, condition: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 20_000
    while (!condition()) {
      assertTrue("timed out waiting for $what", System.currentTimeMillis() < deadline)
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
      Thread.sleep(10)
    }
  }

  @Test
  fun showsTheCollectionsBooksOnceLoaded() {
    val servers = StandInServers.start(0, 0, 0)
    try {
      val url = servers.audiobookshelfUrl()
      val api = component.databaseProvider.get() as Database
      val repository = component.pageSourceProvider.get() as BookRepository
      // The collection's id is read from the server's answer, and single() requires exactly one
      // collection in lib-books.
      val collectionId = runBlocking {
        val token = (api.login(url, StandInServers.USER, StandInServers.PASSWORD, false) as LoginSuccess).token
        (component.itemDaoProvider.get() as ServerDao).saveServer(ServerRecord("srv-1", url, StandInServers.USER, "audiobookshelf", true, false))
        (component.tokenProviderProvider.get() as TokenProvider).saveToken("srv-1", token)
        repository.syncItemsWithProgress("lib-books")
        (api.syncLibraryItems(url, "lib-books", token, false) as CollectionsSuccess).items.single().id
      }
      // The preferences use a file of their own under filesDir. The same store is later switched
      // to downloaded-only while the view model keeps observing it.
      val preferences = LibraryPreferences(PreferenceDataStoreFactory.create(produceFile = { File(app.filesDir, "datastore/library_test.preferences_pb") }))
      val viewModel = LibraryViewModel(
        NavArguments(SavedStateHandle(mapOf("collectionId" to collectionId, "libraryId" to "lib-books"))),
        repository,
        component.itemsApiProvider.get() as ItemsApi,
        component.tokenProviderProvider.get() as TokenProvider,
        component.downloadQueueProvider.get() as ChapterWeightsLoader,
        preferences,
      )
      // state turning true marks the end of the load started at construction, and only then does
      // the test wait for the books.
      idleUntil("the load") { viewModel.state.value == true }
      idleUntil("the collection's books") { (viewModel.combinedFlow.value as List<*>).isNotEmpty() }
      // The collection holds two of the four synced items, li-lighthouse and li-night-train.
      assertEquals(setOf("li-lighthouse", "li-night-train"), (viewModel.combinedFlow.value as List<*>).map { (it as ValueHolder).id }.toSet())

      // No file is downloaded in this test, so switching downloaded-only on is expected to empty
      // the list rather than shrink it.
      runBlocking { preferences.setDownloadedOnly(true) }
      idleUntil("the downloaded-only list") { (viewModel.combinedFlow.value as List<*>).isEmpty() }
    } finally {
      servers.close()
    }
  }

  /** LibraryViewModel2's launches sync the library; its To Read list and collections follow, and the search query filters them. */
  @Test
  fun theLibraryModelListsToReadAndCollections() {
    val servers = StandInServers.start(0, 0, 0)
    try {
      val url = servers.audiobookshelfUrl()
      val api = component.databaseProvider.get() as Database
      runBlocking {
        val token = (api.login(url, StandInServers.USER, StandInServers.PASSWORD, false) as LoginSuccess).token
        (component.itemDaoProvider.get() as ServerDao).saveServer(ServerRecord("srv-1", url, StandInServers.USER, "audiobookshelf", true, false))
        (component.tokenProviderProvider.get() as TokenProvider).saveToken("srv-1", token)
      }
      val viewModel = LibraryViewModel2(
        SavedStateHandle(mapOf("libraryId" to "lib-books")), component.pageSourceProvider.get() as BookRepository,
        component.itemsApiProvider.get() as ItemsApi, component.tokenProviderProvider.get() as TokenProvider, SearchNavigator(),
        ProviderFactory(component, 73).get() as DownloadManager, component.itemsAccessProvider.get() as PlaylistRepository,
        component.syncStoreReaderProvider.get() as SearchResultsSource, SharedScope(),
      )
      // Each filtered flow is read through value while a main-dispatcher collector stays attached.
      // Those collectors run only as idleUntil advances the main looper.
      val scope = CoroutineScope(Dispatchers.Main)
      scope.launch { viewModel.filteredPlaylist.collect {} }
      scope.launch { viewModel.filteredCollections.collect {} }
      idleUntil("the To Read list") { viewModel.filteredPlaylist.value.isNotEmpty() }
      // The To Read list holds only li-tides.
      assertEquals(listOf("li-tides"), viewModel.filteredPlaylist.value.map { (it as ValueHolder).id })
      idleUntil("the collections") { viewModel.filteredCollections.value.isNotEmpty() }
      assertEquals(listOf("Favourites"), viewModel.filteredCollections.value.map { (it as CollectionEntity).name })
      // Writing searchQuery into the saved state changes the filter. "harbour" does not match
      // Favourites, so the collections list is expected to empty.
      viewModel.savedState["searchQuery"] = "harbour"
      idleUntil("the search") { viewModel.filteredCollections.value.isEmpty() }
      // CoroutineScope adds a Job when its context has none, and cancelling that Job stops both
      // collectors.
      scope.coroutineContext[kotlinx.coroutines.Job]?.cancel()
    } finally {
      // Shuts the servers down even when a wait times out.
      servers.close()
    }
  }
}
