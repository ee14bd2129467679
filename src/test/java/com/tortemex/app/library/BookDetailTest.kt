package com.tortemex.app.library

import android.os.Looper
import java.io.File
import androidx.lifecycle.SavedStateHandle
import com.tortemex.app.ScreenDriver
import com.tortemex.app.TortemexApplication
import com.tortemex.core.database.TortemexDatabase
import com.tortemex.stubs.servers.StandInServers
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AppComponent
import unnamed.AudioController
import unnamed.BookDetailAudio
import unnamed.BookDetailRoute
import unnamed.BookDetailUiState
import unnamed.BookDetailViewModel
import unnamed.BookRepository
import unnamed.Database
import unnamed.DownloadAudiobookCoroutine
import unnamed.FileUploadHandler
import unnamed.ItemStateUpdater
import unnamed.ItemsApi
import unnamed.LibrarySyncResult
import unnamed.LoginSuccess
import unnamed.OpenState
import unnamed.PlaylistRepository
import unnamed.RemoteRepository
import unnamed.ResultOk
import unnamed.ServerRecord
import unnamed.SignInCoroutine
import unnamed.SuspendSelectionUpdater
import unnamed.TokenProvider
import unnamed.bookImportCoroutine
import unnamed.files
import unnamed.find
import unnamed.hasDownload
import unnamed.release
import unnamed.save

/** The book detail view model: the ebook download writes the file, and To Read goes to the server. */
@RunWith(RobolectricTestRunner::class)
class BookDetailTest {
  private fun until(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 20_000
    while (!done() && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(5) }
    assertTrue(done())
  }

  @Test
  fun downloadsTheEbookAndAddsToRead() {
    StandInServers.start(0, 0, 0).use { servers ->
      val app = RuntimeEnvironment.getApplication() as TortemexApplication
      val component = app.c() as AppComponent
      val database = component.tortemexDatabaseProvider.get() as TortemexDatabase
      val api = component.databaseProvider.get() as Database
      val tokens = component.tokenProviderProvider.get() as TokenProvider
      val books = component.pageSourceProvider.get() as BookRepository
      val url = servers.audiobookshelfUrl()
      runBlocking {
        database.getServerDao().saveServer(ServerRecord("abs-1", url, StandInServers.USER, "AUDIOBOOKSHELF", true, false))
        tokens.saveToken("abs-1", (api.login(url, StandInServers.USER, StandInServers.PASSWORD, false) as LoginSuccess).token)
        assertEquals(LibrarySyncResult.Success, books.syncBooks())
        assertEquals(LibrarySyncResult.Success, books.syncItemsWithProgress("lib-books"))
      }
      val files = component.epubDownloadTaskProvider.get() as FileUploadHandler
      val items = component.itemsApiProvider.get() as ItemsApi
      val playlists = component.itemsAccessProvider.get() as PlaylistRepository
      val links = database.getReadaloudDao()
      val audio = BookDetailAudio(component.audiobookDirectoryProvider.get() as File, AudioController(app), api, items, tokens, links, OkHttpClient(), component.epubDownloaderProvider.get() as RemoteRepository)
      // The detail's view model as its route builds it, with the download states applied (SuspendSelectionUpdater).
      val viewModel = BookDetailRoute.viewModel(component, SavedStateHandle(mapOf("itemId" to "li-lighthouse")))
      until { viewModel.uiState.value is BookDetailUiState.Success }

      viewModel.toggleEbook()
      until { (viewModel.uiState.value as BookDetailUiState.Success).isDownloaded }
      assertTrue(files.files.find("abs-1", "li-lighthouse")!!.length() > 0)
      // The detail's load in its other form (BookImportCoroutine) reads the same item as ready and downloaded.
      runBlocking { viewModel.bookImportCoroutine(this) }
      assertTrue((viewModel.uiState.value as BookDetailUiState.Success).isDownloaded)

      viewModel.toggleBookmark()
      assertTrue((viewModel.uiState.value as BookDetailUiState.Success).isBookmarked)
      until { runBlocking { playlists.syncToRead("lib-books") } && playlists.containsItem("li-lighthouse", "lib-books") }

      // The To Read state as the server has it (ItemStateUpdater), and a download state applied to the ebook (SuspendSelectionUpdater).
      val loaded = viewModel.uiState.value as BookDetailUiState.Success
      runBlocking { ItemStateUpdater(viewModel).updateItem(loaded.copy(isInPlaylist = false)) }
      assertTrue((viewModel.uiState.value as BookDetailUiState.Success).isBookmarked)
      run(SuspendSelectionUpdater(viewModel, null, 0), mapOf(BookDetailViewModel.ebookKey(loaded.item) to OpenState.Playing))
      assertEquals(OpenState.Playing, viewModel.ebookState.value)

      // The download steps of the detail screen (DownloadAudiobookCoroutine): an audiobook's tracks, a PDF through its handler.
      val progress = { _: Any?, _: Any? -> Unit }
      val nightTrain = runBlocking { books.fetchItem("li-night-train")!! }
      assertEquals(ResultOk.INSTANCE, run(DownloadAudiobookCoroutine(viewModel, nightTrain, null), progress))
      assertEquals(2, audio.audiobookDirectory("abs-1", "li-night-train").listFiles()!!.size)
      val tides = runBlocking { books.fetchItem("li-tides")!! }
      // The detail's own ebook toggle sends the PDF to the PDF handler too (a second toggle removes it).
      runBlocking { viewModel.repository.toggleEbook(tides) }
      assertTrue(viewModel.resourceLoader.isCached("abs-1", "li-tides") && !files.isCached("abs-1", "li-tides"))
      runBlocking { viewModel.repository.toggleEbook(tides) }
      assertEquals(ResultOk.INSTANCE, run(DownloadAudiobookCoroutine(tides, viewModel, null), progress))
      assertTrue(viewModel.resourceLoader.isCached("abs-1", "li-tides"))
      // An ebook that only the storage holds shows as downloaded, and one toggle removes it.
      val lighthouse = runBlocking { books.fetchItem("li-lighthouse")!! }
      runBlocking { files.files.release("abs-1", "li-lighthouse"); files.storage.save("abs-1", "li-lighthouse", "epub".byteInputStream()) }
      runBlocking { viewModel.repository.toggleEbook(lighthouse) }
      assertFalse(files.isCached("abs-1", "li-lighthouse") || files.hasDownload("abs-1", "li-lighthouse"))

      // A To Read change that the server cannot take is undone and told (SignInCoroutine variant 1).
      servers.close()
      val messages = ArrayList<String>()
      val collecting = CoroutineScope(Dispatchers.Unconfined).launch { viewModel.messages.collect { messages.add(it) } }
      run(SignInCoroutine(viewModel.uiState.value, true, viewModel, null, 1), null)
      assertTrue((viewModel.uiState.value as BookDetailUiState.Success).isBookmarked)
      assertEquals(listOf("Couldn't remove from To Read"), messages)
      collecting.cancel()
    }
  }

  /**
   * The detail route from the program's start: a book of the synced library shows its detail
   * screen, with its place on To Read; Download ebook ends as Remove ebook, and Remove as Download;
   * the same for an audiobook, listed in Downloads by its title meanwhile.
   */
  // Its own sandbox (an instrumented package of its own): compose's UI dispatcher keeps the first
  // activity's choreographer for the rest of a sandbox, so each activity-driven test gets a fresh one.
  @Test @Config(instrumentedPackages = ["com.tortemex.app.library.detail"])
  fun signedInOpensTheBooksDetail() {
    StandInServers.start(0, 0, 0).use { servers ->
      val app = ScreenDriver(servers)
      // Home's library view model does not load the items yet: the library is synced as a list screen syncs it.
      val books = ((app.activity.application as TortemexApplication).c() as AppComponent).pageSourceProvider.get() as BookRepository
      runBlocking { books.syncItemsWithProgress("lib-books") }
      app.navigator.navigate("library_item_detail/li-tides")
      // The stand-in's To Read list holds this book, so the toggle offers to remove it.
      app.await("the detail screen") { it.containsAll(listOf("Back", "Tide Tables", "Ben Moor", "Read", "2024 · Stand-in Press", "Remove from To Read")) }
      app.tap("Download ebook")
      app.await("the download's end") { it.contains("Remove ebook") }
      app.tap("Remove ebook")
      app.await("the removal's end") { it.contains("Download ebook") }
      // An audiobook's Download audiobook (below the window) ends as Remove audiobook, the audiobook is in Downloads by its title, and Remove ends as Download.
      app.navigator.navigate("library_item_detail/li-clockmaker")
      app.await("the audiobook's detail") { it.containsAll(listOf("The Clockmaker", "Listen")) }
      app.scroll(10_000f)
      app.tap("Download audiobook")
      app.await("the audiobook download's end") { it.contains("Remove audiobook") && !it.contains("Download audiobook") }
      app.navigator.navigate("downloads")
      app.await("the audiobook in Downloads") { texts -> texts.any { it.startsWith("The Clockmaker (") } }
      app.navigator.popBackStack()
      app.await("the detail again") { it.contains("The Clockmaker") && !it.contains("Downloads") }
      app.scroll(10_000f)
      app.tap("Remove audiobook")
      app.await("the audiobook removal's end") { it.contains("Download audiobook") && !it.contains("Remove audiobook") }
    }
  }

  /**
   * The detail's "Download readaloud" of a linked book (signed in to both stand-ins) saves the
   * Storyteller bundle where the reader looks for it: RemoteRepository.resolveFile (downloads/epubs).
   */
  @Test @Config(instrumentedPackages = ["com.tortemex.app.library.readaloud"])
  fun downloadReadaloudSavesTheBundleWhereTheReaderLooks() {
    StandInServers.start(0, 0, 0).use { servers ->
      val app = ScreenDriver(servers)
      app.addStoryteller(servers)
      val component = (app.activity.application as TortemexApplication).c() as AppComponent
      val links = (component.tortemexDatabaseProvider.get() as TortemexDatabase).getReadaloudDao()
      app.await("the readaloud's link (the sign-in's library sync)") { runBlocking { links.getLinks() }.isNotEmpty() }
      val link = runBlocking { links.getLinks() }.single()
      val bundles = component.epubDownloaderProvider.get() as RemoteRepository
      app.navigator.navigate("library_item_detail/li-clockmaker")
      app.await("the detail screen") { it.containsAll(listOf("The Clockmaker", "Read", "Listen")) }
      app.scroll(10_000f)
      app.await("the readaloud's download") { it.contains("Download readaloud") }
      assertEquals(null, bundles.resolveFile(link.storytellerServerId, link.storytellerBookId))
      app.tap("Download readaloud")
      app.await("the bundle in the reader's place") { bundles.resolveFile(link.storytellerServerId, link.storytellerBookId) != null }
      assertTrue(bundles.resolveFile(link.storytellerServerId, link.storytellerBookId)!!.path.endsWith("downloads/epubs/${link.storytellerServerId}/${link.storytellerBookId}.epub"))
    }
  }

  /** Runs a compiled suspend lambda (invoke with its argument and continuation) to its end. */
  @Suppress("UNCHECKED_CAST")
  private fun run(block: Any, argument: Any?) = runBlocking {
    suspendCoroutineUninterceptedOrReturn<Any?> { (block as Function2<Any?, Any?, Any?>).invoke(argument, it) }
  }
}
