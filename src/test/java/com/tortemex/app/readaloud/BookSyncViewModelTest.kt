package com.tortemex.app.readaloud

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import com.tortemex.app.ConnectForm
import com.tortemex.app.ScreenDriver
import com.tortemex.app.TortemexApplication
import com.tortemex.stubs.servers.StandInServers
import java.time.Duration
import kotlinx.coroutines.flow.first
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
import unnamed.ServerDao
import unnamed.TokenProvider

/** BookSyncViewModel for a server given by its route argument: its catalog lists the server's items. */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own: compose keeps the first activity's frame clock for the rest of a sandbox.
@Config(instrumentedPackages = ["com.tortemex.app.readaloud.links"])
class BookSyncViewModelTest {
  /**
   * The application, and with it its component and database, is shared by both tests.
   */
  private val app = RuntimeEnvironment.getApplication() as TortemexApplication
  private val component = app.c() as AppComponent

  @Test
  fun catalogListsTheServersItems() {
    val items = component.apiClientProvider.get() as LibraryItemRepository
    runBlocking {
      // The item is stored under "st-1", the same server id that the view model gets as its route
      // argument.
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
    // The catalog loads off the main thread, so the loop alternates idling the main looper and
    // sleeping until results arrive, for at most 20 s.
    val deadline = System.currentTimeMillis() + 20_000
    while (viewModel.results.value.isEmpty()) {
      assertTrue("timed out waiting for the catalog", System.currentTimeMillis() < deadline)
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
      Thread.sleep(10)
    }
    assertEquals(listOf("book-1"), viewModel.results.value.map { (it as LibraryItemEntity).id })
  }

  /**
   * From the program's start, signed in to both stand-ins: settings show the Audiobookshelf
   * server's enabled libraries and the Storyteller server's readaloud matches, whose "Review
   * matches" opens that server's readaloud_matches (the bundle's book with its ebook and
   * audiobook); its Back returns to settings.
   */
  @Test
  fun reviewMatchesInSettingsOpensTheServersMatches() {
    // use() closes the servers even when an assertion fails.
    StandInServers.start(0, 0, 0).use { servers ->
      val app = ScreenDriver(servers)
      app.addStoryteller(servers)
      app.tap("Settings")
      app.await("both servers' rows") { it.containsAll(listOf("Enabled libraries", "Readaloud matches")) && it.any { t -> t.startsWith("Review matches") } }
      // The row's label begins with "Review matches" and has more after it, so it is found by
      // prefix and then tapped by its full text.
      app.tap(ConnectForm.nodes(app.activity).map(ConnectForm::text).first { it.startsWith("Review matches") })
      app.await("the matches") { it.containsAll(listOf("Readaloud matches", "Readalouds (1)", "The Clockmaker", "📖 Ebook", "🎧 Audiobook")) }
      // The Storyteller server is found by its type, ignoring case, to check the route's serverId
      // argument.
      val storyteller = runBlocking { (component.itemDaoProvider.get() as ServerDao).observeServers().first() }.first { it.serverType.equals("storyteller", true) }
      assertEquals("readaloud_matches/{serverId}?pairBookId={pairBookId}", app.navigator.currentDestination?.route)
      assertEquals(storyteller.id, app.navigator.currentBackStackEntry?.arguments?.getString("serverId"))
      app.tap("Back")
      // "Readalouds (1)" is only on the matches screen, so its absence shows that Back left it.
      app.await("the settings again") { it.contains("Appearance") && !it.contains("Readalouds (1)") }
    }
  }
}
