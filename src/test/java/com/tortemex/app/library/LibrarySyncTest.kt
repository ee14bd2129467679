/*
 * Checks, step by step, that a library sync fills the app database from the Audiobookshelf and
 * Storyteller servers that StandInServers starts. Every step runs in one runBlocking body against
 * the same component, so each sync builds on the rows the earlier ones stored. The syncs cover
 * libraries, then items, readaloud books and links, an EPUB download, series, collections and the
 * To Read playlist. A sync without a saved server and token reports NotSignedIn, so the server
 * record and its token are stored before the syncs that are expected to succeed.
 */
package com.tortemex.app.library

import com.tortemex.app.TortemexApplication
import com.tortemex.core.database.TortemexDatabase
import com.tortemex.stubs.servers.StandInServers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.readium.r2.streamer.PublicationOpener
import org.robolectric.RuntimeEnvironment
import unnamed.AppComponent
import unnamed.ValueHolder
import unnamed.BookRepository
import unnamed.Database
import unnamed.FileOutcome
import unnamed.FileUploadHandler
import unnamed.HighlightCreator
import unnamed.LibraryEntity
import unnamed.LibrarySyncResult
import unnamed.LoginSuccess
import unnamed.PlaylistRepository
import unnamed.ServerRecord
import unnamed.TokenProvider

/** A library sync through BookRepository (48) and PlaylistRepository (101) as the component builds them. */
@RunWith(RobolectricTestRunner::class)
class LibrarySyncTest {
  @Test
  fun fillsTheDatabaseFromTheServer() = runBlocking {
    StandInServers.start(0, 0, 0).use { servers ->
      val url = servers.audiobookshelfUrl()
      // The token comes from a separate Database with its own OkHttpClient, and only the token
      // string is carried into the component's token store.
      val token = (Database(OkHttpClient()).login(url, StandInServers.USER, StandInServers.PASSWORD, false) as LoginSuccess).token
      val component = (RuntimeEnvironment.getApplication() as TortemexApplication).c() as AppComponent
      val database = component.tortemexDatabaseProvider.get() as TortemexDatabase
      val books = component.pageSourceProvider.get() as BookRepository
      // No server or token is saved at this point, so the sync is expected to stop at NotSignedIn
      // without touching the database.
      assertEquals(LibrarySyncResult.NotSignedIn, books.syncBooks())
      database.getServerDao().saveServer(ServerRecord("abs-1", url, StandInServers.USER, "AUDIOBOOKSHELF", true, false))
      (component.tokenProviderProvider.get() as TokenProvider).saveToken("abs-1", token)

      assertEquals(LibrarySyncResult.Success, books.syncBooks())
      // The library sync stores lib-books as the only library of server abs-1.
      assertEquals(listOf("lib-books"), database.getLibraryDao().getLibraryIds("abs-1"))

      assertEquals(LibrarySyncResult.Success, books.syncItemsWithProgress("lib-books"))
      val items = books.getLibraryItems("lib-books").first()
      // The item sync of lib-books stores exactly these four items, and later steps refer to them
      // by id.
      assertEquals(setOf("li-lighthouse", "li-tides", "li-night-train", "li-clockmaker"), items.map { it.id }.toSet())
      // li-tides is the one item whose ebook format is expected to be PDF.
      assertEquals(ValueHolder.PdfFormat, items.single { it.id == "li-tides" }.ebookFormat)
      assertEquals("The Lighthouse Keeper", books.fetchItem("li-lighthouse")?.title)

      // With a Storyteller server signed in, the same sync stores its books under "readaloud:<server>"
      // (ReadAloudSyncer, index 59) and links the Clockmaker to its Audiobookshelf copy (index 56).
      val form = FormBody.Builder().add("username", StandInServers.USER).add("password", StandInServers.PASSWORD).build()
      // The Storyteller token is fetched by a form POST to /api/token. It is taken from the JSON
      // body's access_token field with a regex instead of going through the app's sign-in.
      val answer = OkHttpClient().newCall(Request.Builder().url(servers.storytellerUrl() + "/api/token").post(form).build()).execute()
      val storytellerToken = Regex("\"access_token\"\\s*:\\s*\"([^\"]+)\"").find(answer.body!!.string())!!.groupValues[1]
      database.getServerDao().saveServer(ServerRecord("st-1", servers.storytellerUrl(), StandInServers.USER, "STORYTELLER", false, false))
      database.getLibraryDao().replaceBooks("st-1", listOf(LibraryEntity("readaloud:st-1", "Storyteller", "book", "st-1", false)))
      (component.tokenProviderProvider.get() as TokenProvider).saveToken("st-1", storytellerToken)
      // The same lib-books sync runs again, now with the Storyteller token saved, so the readaloud
      // rows checked below come from this second pass.
      assertEquals(LibrarySyncResult.Success, books.syncItemsWithProgress("lib-books"))
      assertTrue(database.getItemDao().observeLibraryItems("readaloud:st-1").first().isNotEmpty())
      assertTrue(database.getReadaloudDao().getLinks().any { it.absLibraryItemId == "li-clockmaker" })

      // The EPUB of an item into the download directory (index 74), once.
      val epubs = component.epubDownloadTaskProvider.get() as FileUploadHandler
      val lighthouse = books.fetchItem("li-lighthouse")!!
      var reported = 0L
      // The first upload downloads the file and reports progress through the callback. reported
      // keeps the last read count, which should equal the file's length.
      assertEquals(FileOutcome.Downloaded, epubs.uploadFile(lighthouse) { read, _ -> reported = read as Long })
      assertTrue(reported > 0 && epubs.isCached("abs-1", "li-lighthouse"))
      // A second call finds the file already cached and returns AlreadyCached.
      assertEquals(FileOutcome.AlreadyCached, epubs.uploadFile(lighthouse) { _, _ -> })
      // downloadFile on a cached item returns the existing file. Its length matches the last
      // reported count, which shows that the progress covered the whole file.
      assertEquals(reported, (epubs.downloadFile(lighthouse) as FileOutcome.CachedFile).file.length())

      assertEquals(LibrarySyncResult.Success, books.syncEpisodes("lib-books"))
      // syncEpisodes is the call that fills the series table here, and Harbour Tales is the one
      // series of lib-books.
      assertEquals(listOf("Harbour Tales"), database.getSeriesDao().observeSeries("lib-books").first().map { it.name })
      assertTrue(books.getSeriesItems("ser-harbour").first().isNotEmpty())

      assertEquals(LibrarySyncResult.Success, books.syncLibrary("lib-books"))
      // syncLibrary fills the collections: one collection, Favourites, holding li-lighthouse and
      // li-night-train.
      assertEquals(listOf("Favourites"), database.getCollectionDao().observeCollections("lib-books").first().map { it.name })
      assertEquals(setOf("li-lighthouse", "li-night-train"), books.getCollectionItems("col-favourites").first().map { it.id }.toSet())

      val playlists = component.itemsAccessProvider.get() as PlaylistRepository
      // syncToRead returns true when it succeeds. Afterwards the To Read playlist of lib-books
      // holds li-tides but not li-clockmaker.
      assertTrue(playlists.syncToRead("lib-books"))
      assertTrue(playlists.containsItem("li-tides", "lib-books"))
      assertFalse(playlists.containsItem("li-clockmaker", "lib-books"))

      // The readers' bindings come from the same component.
      assertTrue(component.publicationOpenerProvider.get() is PublicationOpener)
      assertTrue(component.highlightCreatorProvider.get() is HighlightCreator)
    }
  }
}
