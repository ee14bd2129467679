/*
 * Drives LibraryFacetViewModel against the Audiobookshelf server that StandInServers starts and
 * checks which books it lists for one author. The test first gives the shadow connectivity manager
 * a network with internet capability. It then signs in through the component's Database and stores
 * the server record and its token under one id, "srv-1". The view model is built by hand from
 * component parts. Its readAloudState is polled while the paused main looper is idled, because the
 * view model's main-dispatcher work runs only when the test idles that looper.
 */
package com.tortemex.app.library

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.lifecycle.SavedStateHandle
import com.tortemex.app.TortemexApplication
import com.tortemex.stubs.servers.StandInServers
import java.io.File
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import unnamed.AppComponent
import unnamed.BookItem
import unnamed.BookRepository
import unnamed.Database
import unnamed.FacetLibrary
import unnamed.ItemsApi
import unnamed.LibraryFacetViewModel
import unnamed.LoginSuccess
import unnamed.NetworkMonitor
import unnamed.ProviderFactory
import unnamed.SearchResultsSource
import unnamed.ServerDao
import unnamed.ServerRecord
import unnamed.SettingsRepository
import unnamed.TokenProvider

/** LibraryFacetViewModel for an author of the Audiobookshelf stand-in: its load syncs the library and the list keeps that author's books. */
@RunWith(RobolectricTestRunner::class)
class LibraryFacetViewModelTest {
  /**
   * JUnit makes a new test instance for each test and Robolectric a new application, so each test
   * gets its own component and database.
   */
  private val app = RuntimeEnvironment.getApplication() as TortemexApplication
  private val component = app.c() as AppComponent

  @Test
  fun listsTheAuthorsBooks() {
    // Marks the active network as having internet capability, so code that queries this
    // connectivity manager sees a connected network.
    val manager = app.getSystemService(ConnectivityManager::class.java)!!
    val capabilities = ShadowNetworkCapabilities.newInstance()
    shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)
    val servers = StandInServers.start(0, 0, 0)
    // Coroutines on Dispatchers.Main run on Robolectric's main looper, so the collector launched
    // here makes progress only when the loop below idles that looper.
    val collector = CoroutineScope(Dispatchers.Main)
    try {
      val url = servers.audiobookshelfUrl()
      val api = component.databaseProvider.get() as Database
      runBlocking {
        val token = (api.login(url, StandInServers.USER, StandInServers.PASSWORD, false) as LoginSuccess).token
        (component.itemDaoProvider.get() as ServerDao).saveServer(ServerRecord("srv-1", url, StandInServers.USER, "audiobookshelf", true, false))
        (component.tokenProviderProvider.get() as TokenProvider).saveToken("srv-1", token)
      }
      val viewModel = LibraryFacetViewModel(
        SavedStateHandle(mapOf("libraryId" to "lib-books", "facetType" to "AUTHOR", "facetValue" to "Cora%20Vale")),
        FacetLibrary(component.pageSourceProvider.get() as BookRepository),
        component.itemsApiProvider.get() as ItemsApi,
        component.tokenProviderProvider.get() as TokenProvider,
        SettingsRepository(PreferenceDataStoreFactory.create(produceFile = { File(app.filesDir, "datastore/facet_test.preferences_pb") })),
        NetworkMonitor(app),
        ProviderFactory(component, 42).get() as SearchResultsSource,
      )
      // The state is read through value while this collector stays attached for the whole wait.
      collector.launch { viewModel.readAloudState.collect {} }
      val deadline = System.currentTimeMillis() + 20_000
      // Waits up to 20 seconds for a non-empty list. Each pass advances the main looper by 10 ms
      // and sleeps 10 ms so the server and I/O threads get time, and the assert fails the test
      // once the deadline has passed.
      while ((viewModel.readAloudState.value as List<*>).isEmpty()) {
        assertTrue("timed out waiting for the author's books", System.currentTimeMillis() < deadline)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        Thread.sleep(10)
      }
      // Of the four lib-books items only li-night-train is expected under this author, so a list
      // holding any other book means the author filter was not applied.
      assertEquals(listOf("li-night-train"), (viewModel.readAloudState.value as List<*>).map { (it as BookItem).id })
    } finally {
      // Runs even when an assert fails, so the collector stops and the servers are shut down
      // before the next test.
      collector.cancel()
      servers.close()
    }
  }
}
