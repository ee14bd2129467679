package com.tortemex.app.reader

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import com.tortemex.app.ConnectForm
import com.tortemex.app.ScreenDriver
import com.tortemex.app.TortemexApplication
import com.tortemex.stubs.servers.StandInServers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.readium.r2.navigator.HyperlinkNavigator
import org.readium.r2.navigator.epub.EpubNavigatorFragment
import org.readium.r2.shared.publication.Link
import org.readium.r2.shared.util.Url
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.AppComponent
import unnamed.BookRepository
import unnamed.ReaderViewModel
import android.content.ComponentName
import android.content.Intent
import androidx.media3.session.MediaSessionService
import com.tortemex.app.feature.reader.readaloud.AudioPlayerService
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import com.tortemex.core.database.TortemexDatabase

/** The epub_reader route: the book detail's Read opens the EPUB reader on the navigator. */
@RunWith(RobolectricTestRunner::class)
class EpubReaderTest {
  // Its own sandbox: compose keeps the first activity's frame clock for the rest of a sandbox.
  @Test @Config(instrumentedPackages = ["com.tortemex.app.reader.epub"])
  fun readFromTheDetailOpensTheEpubReader() {
    StandInServers.start(0, 0, 0).use { servers ->
      val app = ScreenDriver(servers)
      // The repository comes from the component's provider and is cast to its type; the sync runs
      // with runBlocking, so the detail route has its book before the navigation below.
      val books = ((app.activity.application as TortemexApplication).c() as AppComponent).pageSourceProvider.get() as BookRepository
      runBlocking { books.syncItemsWithProgress("lib-books") }
      // Navigating by route goes straight to the detail and skips the library list.
      app.navigator.navigate("library_item_detail/li-lighthouse")
      app.await("the detail screen") { it.contains("Read") }
      app.tap("Read")
      // currentDestination reports the route's template with its placeholders, not the filled-in
      // item id.
      assertEquals("epub_reader/{itemId}?startReadaloudAtSec={startReadaloudAtSec}", app.navigator.currentDestination?.route)
      // The book downloads and opens with the navigator at the first chapter; reading hides the bar, a tap on the page shows it: the title and the contents.
      fun navigator() = app.activity.supportFragmentManager.fragments.filterIsInstance<EpubNavigatorFragment>().singleOrNull()
      // The navigator must be polled because the book downloads first; singleOrNull gives null
      // while there is no fragment or more than one.
      app.await("the EPUB navigator") { navigator() != null }
      val navigator = navigator()!!
      assertTrue(navigator.isAdded)
      // Hrefs are compared as their string form, the path inside the book.
      assertEquals("OEBPS/chapter1.xhtml", navigator.currentLocator.value.href.toString())
      // Waiting for the hidden bar keeps the taps that follow from racing the bar's state.
      app.await("the hidden bar") { !it.contains("Contents") }
      // A tap at the page's right edge turns to the next page (here the second chapter), one at the left edge back;
      // neither shows the bar.
      app.tapView("next page")
      // Each page turn is awaited by polling the locator, since the navigator moves
      // asynchronously.
      app.await("the next page") { navigator.currentLocator.value.href.toString() == "OEBPS/chapter2.xhtml" }
      app.tapView("previous page")
      // The same wait also checks that the bar stayed hidden after both edge taps.
      app.await("the page before") { navigator.currentLocator.value.href.toString() == "OEBPS/chapter1.xhtml" && !it.contains("Contents") }
      // A tap on the view labelled "page" is the one that shows the bar.
      app.tapView("page")
      app.await("the EPUB reader's bar") { it.containsAll(listOf("Back", "The Lighthouse Keeper", "Contents")) }
      // The table of contents goes to the second chapter.
      app.tap("Contents")
      // Both chapter titles must be listed before one of them is tapped.
      app.await("the table of contents") { it.containsAll(listOf("The Lamp", "The Storm")) }
      app.tap("The Storm")
      app.await("the second chapter") { navigator.currentLocator.value.href.toString() == "OEBPS/chapter2.xhtml" }
      // A tapped note link shows the footnote over the page instead of going there, until it is closed.
      val note = HyperlinkNavigator.FootnoteContext("""<aside epub:type="footnote" id="n1"><p>The lamp burned whale oil.</p></aside>""")
      // followLink returns false here, and the locator check further down shows that the reader
      // stayed in chapter2 and showed the note instead.
      assertFalse(navigator.followLink(Link(Url("OEBPS/chapter2.xhtml#n1")!!), note))
      // The note is matched as a substring because its text node may hold more than the sentence.
      app.await("the footnote") { it.any { text -> text.contains("The lamp burned whale oil.") } && it.contains("Close") }
      app.tap("Close")
      // Only "whale oil" is looked for, so any text that still holds part of the note keeps the
      // wait going.
      app.await("the closed footnote") { it.none { text -> text.contains("whale oil") } }
      assertEquals("OEBPS/chapter2.xhtml", navigator.currentLocator.value.href.toString())
      // Back leaves the reader: the detail again, and the navigator fragment is gone.
      app.await("the hidden bar") { !it.contains("Contents") }
      app.tapView("page")
      app.await("the bar") { it.contains("Back") }
      app.tap("Back")
      // navigator() returning null proves that the fragment was removed along with the route.
      app.await("the detail screen again") { it.contains("Read") && navigator() == null }
    }
  }

  /** Signs in, opens the lighthouse book from its detail's Read and shows the reader's bar by a tap on the page. */
  private fun openTheLighthouse(servers: StandInServers, app: ScreenDriver = ScreenDriver(servers)): Pair<ScreenDriver, EpubNavigatorFragment> {
    // The sync here follows the same steps as the first test; with an existing driver passed in,
    // it runs again on that activity.
    val books = ((app.activity.application as TortemexApplication).c() as AppComponent).pageSourceProvider.get() as BookRepository
    runBlocking { books.syncItemsWithProgress("lib-books") }
    app.navigator.navigate("library_item_detail/li-lighthouse")
    app.await("the detail screen") { it.contains("Read") }
    app.tap("Read")
    fun navigator() = app.activity.supportFragmentManager.fragments.filterIsInstance<EpubNavigatorFragment>().singleOrNull()
    // Both conditions sit in one wait, so the tap below finds the bar hidden and shows it.
    app.await("the EPUB navigator") { navigator() != null && !it.contains("Contents") }
    app.tapView("page")
    app.await("the EPUB reader's bar") { it.contains("Contents") }
    // The navigator is looked up again after the bar shows; !! fails the test if it is gone.
    return app to navigator()!!
  }

  @Test @Config(instrumentedPackages = ["com.tortemex.app.reader.search"])
  fun theBarSearchesTheBookAndGoesToAResult() {
    StandInServers.start(0, 0, 0).use { servers ->
      val (app, navigator) = openTheLighthouse(servers)
      // The Search entry of the bar opens the search field used below.
      app.tap("Search")
      // An empty search changes nothing; a word lists its hits, and a tap on one goes there.
      app.tap("Find")
      // With nothing typed, Find leaves the locator at the first chapter.
      assertEquals("OEBPS/chapter1.xhtml", navigator.currentLocator.value.href.toString())
      // ConnectForm.type writes "the" into the field labelled "Search".
      ConnectForm.type(app.activity, "Search", "the")
      app.tap("Find")
      // The hits of both chapters are listed; the first is shown at once, a tap on one of the second chapter goes there.
      fun hits() = ConnectForm.nodes(app.activity).filter { it.config.getOrNull(SemanticsActions.SetText) == null }.map(ConnectForm::text)
      // The wait needs a hit from each chapter, one with "storm" and one with "stairs".
      app.await("the results") { hits().any { it.contains("storm") } && hits().any { it.contains("stairs") } }
      // Listing the results does not move the page away from chapter1.
      assertEquals("OEBPS/chapter1.xhtml", navigator.currentLocator.value.href.toString())
      // The hit is tapped by its full text, as taken from the list.
      app.tap(hits().first { it.contains("storm") })
      app.await("the hit's chapter") { navigator.currentLocator.value.href.toString() == "OEBPS/chapter2.xhtml" }
    }
  }

  @Test @Config(instrumentedPackages = ["com.tortemex.app.reader.format"])
  fun aFontSizeIsKeptForTheBook() {
    StandInServers.start(0, 0, 0).use { servers ->
      val (app) = openTheLighthouse(servers)
      app.tap("Format")
      // The size starts at "100%", so the next step can be traced from there.
      app.await("the font size") { it.containsAll(listOf("Font size", "100%")) }
      // One "+" tap takes the size from 100% to 110%.
      app.tap("+")
      app.await("the larger font size") { it.contains("110%") }
      // Opened again, the book keeps it (book_formatting_preferences).
      app.tap("Back")
      app.await("the detail screen again") { it.contains("Read") }
      // Passing the same driver reopens the book in the same activity, so the size must come back
      // from storage.
      openTheLighthouse(servers, app)
      app.tap("Format")
      app.await("the kept font size") { it.containsAll(listOf("Font size", "110%")) }
    }
  }

  /**
   * A book with a readaloud (signed in to both stand-ins): the reader shows the mini player; Play
   * offers the bundle's download, Download fetches it and plays it, and the reader follows the
   * audio: the readaloud highlight and the book's readaloud position move on with it, and the
   * page is asked to follow each sentence (the first commit's follow script).
   */
  @Test @Config(instrumentedPackages = ["com.tortemex.app.reader.readaloud"])
  fun theReaderFollowsTheReadaloud() {
    StandInServers.start(0, 0, 0).use { servers ->
      val app = ScreenDriver(servers)
      app.addStoryteller(servers)
      val component = (app.activity.application as TortemexApplication).c() as AppComponent
      runBlocking { (component.pageSourceProvider.get() as BookRepository).syncItemsWithProgress("lib-books") }
      // The readaloud DAO comes from the database provider, so the test can read the links
      // directly.
      val links = (component.tortemexDatabaseProvider.get() as TortemexDatabase).getReadaloudDao()
      // getLinks suspends, so runBlocking wraps it inside each poll until a link is stored.
      app.await("the readaloud's link") { runBlocking { links.getLinks() }.isNotEmpty() }
      app.navigator.navigate("library_item_detail/li-clockmaker")
      app.await("the detail screen") { it.contains("Read") }
      app.tap("Read")
      fun navigator() = app.activity.supportFragmentManager.fragments.filterIsInstance<EpubNavigatorFragment>().singleOrNull()
      // The wait needs both the navigator and the text "30" on screen.
      app.await("the mini player") { navigator() != null && it.contains("30") }
      val entry = app.navigator.currentBackStackEntry!!
      // The reader's view model is found by scanning the back-stack entry's ViewModelStore keys;
      // single fails unless exactly one ReaderViewModel is there.
      val reader = entry.viewModelStore.keys().map { entry.viewModelStore[it] }.filterIsInstance<ReaderViewModel>().single()
      // The host hands the player service's binder to the binds that name it.
      val service = Robolectric.buildService(AudioPlayerService::class.java).create().get()
      // The shadow application answers a bindService call naming this ComponentName with that
      // binder, so it must be registered before Play binds.
      shadowOf(app.activity.application).setComponentNameAndServiceForBindService(
        ComponentName(app.activity, AudioPlayerService::class.java), service.onBind(Intent(MediaSessionService.SERVICE_INTERFACE)))
      app.tap("Play")
      app.tapInDialog("Download")
      // sentence returns the locator of the single "readaloud" decoration, or null when there is
      // none or more than one.
      fun sentence() = navigator()!!.decorations("readaloud").singleOrNull()?.locator
      app.await("the first sentence highlighted") { sentence()?.href?.toString() == "OEBPS/chapter1.xhtml" }
      val first = sentence()!!
      // storedValueState is read as a Long position; it is taken while the highlight is still in
      // chapter1.
      val firstPosition = reader.storedValueState.value as Long
      app.await("the highlight in the second chapter") { sentence()?.href?.toString() == "OEBPS/chapter2.xhtml" }
      // The stored position has to grow once the audio reaches chapter2.
      assertTrue(reader.storedValueState.value as Long > firstPosition)
      assertTrue(sentence() != first)
      // Each sentence's text went to the page's follow script.
      val text = sentence()!!.text.highlight!!
      // evaluatedScripts is searched for any script that holds that text.
      assertTrue(navigator()!!.evaluatedScripts.any { it.contains(text) })
    }
  }
}
