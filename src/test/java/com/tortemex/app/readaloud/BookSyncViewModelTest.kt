package com.tortemex.app.readaloud

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import com.tortemex.app.ScreenDriver
import com.tortemex.app.TortemexApplication
import com.tortemex.stubs.servers.StandInServers
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AppComponent
import unnamed.BookSyncRepository
import unnamed.BookSyncViewModel
import unnamed.LibraryItemEntity
import unnamed.LibraryItemRepository
import unnamed.LibraryRepository
import unnamed.ProviderFactory
import unnamed.TokenProvider

/** BookSyncViewModel for a server given by its route argument: its catalog lists the server's items. */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own: compose keeps the first activity's frame clock for the rest of a sandbox.
@Config(instrumentedPackages = ["com.tortemex.app.readaloud.links"])
class BookSyncViewModelTest {
  private val app = RuntimeEnvironment.getApplication() as TortemexApplication
  private val component = app.c() as AppComponent

  @Test
  fun catalogListsTheServersItems() {
    val items = component.apiClientProvider.get() as LibraryItemRepository
    runBlocking {
      items.replaceLibraryItems("library-1", listOf(LibraryItemEntity(
        "st-1", "book-1", "library-1", "Title", "Author", null, 0f, null, "epub", false, 0.0, null, null,
        null, "", null, null, null, null, null, null,
      )))
    }
    val viewModel = BookSyncViewModel(
      SavedStateHandle(mapOf("serverId" to "st-1")),
      ProviderFactory(component, 108).get() as BookSyncRepository,
      LibraryRepository(),
      component.tokenProviderProvider.get() as TokenProvider,
    )
    val deadline = System.currentTimeMillis() + 20_000
    while (viewModel.results.value.isEmpty()) {
      assertTrue("timed out waiting for the catalog", System.currentTimeMillis() < deadline)
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
      Thread.sleep(10)
    }
    assertEquals(listOf("book-1"), viewModel.results.value.map { (it as LibraryItemEntity).id })
  }

  /**
   * From the program's start: signed in, the readaloud matches route of a server shows its
   * readalouds (none here: nothing is linked), and its "Back" returns home.
   */
  @Test
  fun readaloudMatchesShowAfterSigningIn() {
    StandInServers.start(0, 0, 0).use { servers ->
      val app = ScreenDriver(servers)
      app.navigator.navigate("readaloud_matches/st-1")
      app.await("the readaloud links") { it.containsAll(listOf("Readaloud links", "Readalouds (0)", "No readalouds on this server.")) }
      app.tap("Back")
      app.await("the home screen again") { it.contains("Collections") && !it.contains("Readaloud links") }
    }
  }
}
