/*
 * Drives the readaloud path end to end against local test servers: both servers' books are fetched
 * and stored in an in-memory Room database, matched into a link, and the linked book's bundle is
 * downloaded. The downloaded archive's SMIL media overlay is then parsed by the test itself into
 * Segments, and a TimelineIndex built from them is asked which text fragment plays at given audio
 * times. The servers are started once for the class and shared by every test in it; the token from
 * the Storyteller login is reused for both the catalog fetch and the download.
 */
package com.tortemex.app.player

import android.app.Application
import androidx.room.Room
import com.tortemex.core.database.TortemexDatabase
import com.tortemex.stubs.servers.StandInServers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.w3c.dom.Element
import unnamed.AudiobookSync
import unnamed.BundleDownloader
import unnamed.BundleReady
import unnamed.DownloadClient
import unnamed.Database
import unnamed.ItemsSuccess
import unnamed.LibraryApiFetcher
import unnamed.LibraryEntity
import unnamed.LibraryItemEntity
import unnamed.LibraryItemRepository
import unnamed.LoginSuccess
import unnamed.NetworkClient
import unnamed.NetworkClientConfig
import unnamed.RemoteSyncService
import unnamed.Segment
import unnamed.ServerRecord
import unnamed.SyncedBooksLoaded
import unnamed.TimelineIndex
import unnamed.audioItemId
import unnamed.itemId
import java.io.File
import java.util.zip.ZipFile
import javax.xml.parsers.DocumentBuilderFactory

/**
 * Readaloud: the Storyteller stand-in's copy of "The Clockmaker" matched with the Audiobookshelf
 * stand-in's, its bundle downloaded, and the sentence at an audio time found.
 */
// TortemexApplication still waits in src/pending, so a plain Application hosts the test.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReadaloudTest {
  /**
   * Server start and close run once around all the tests in this class, not around each test.
   */
  companion object {
    private lateinit var servers: StandInServers

    @BeforeClass @JvmStatic fun start() {
      servers = StandInServers.start(0, 0, 0)
    }

    @AfterClass @JvmStatic fun stop() = servers.close()
  }

  private val app: Application = RuntimeEnvironment.getApplication()
  private val storyteller = RemoteSyncService(NetworkClient(NetworkClientConfig()))

  /**
   * Posts the username and password as a form to the token endpoint and pulls the access_token
   * string out of the JSON with a regex; a null body or a missing field fails through the non-null
   * assertions.
   */
  private fun storytellerToken(): String {
    val form = FormBody.Builder().add("username", StandInServers.USER).add("password", StandInServers.PASSWORD).build()
    val answer = OkHttpClient().newCall(Request.Builder().url(servers.storytellerUrl() + "/api/token").post(form).build()).execute()
    return Regex("\"access_token\"\\s*:\\s*\"([^\"]+)\"").find(answer.body!!.string())!!.groupValues[1]
  }

  /**
   * Sets only the server, id, library, title and author from its arguments; every other column
   * gets the same fixed value for each row.
   */
  private fun item(serverId: String, id: String, libraryId: String, title: String, author: String?) = LibraryItemEntity(
    serverId, id, libraryId, title, author, null, 0f, null, "epub", false, 0.0, null, null, null, "", null, null, null, 0L, null, null,
  )

  @Test fun matchesDownloadsAndFindsTheSentence() = runBlocking {
    // Both servers' books, stored as the library sync stores them.
    val abs = servers.audiobookshelfUrl()
    val api = Database(OkHttpClient())
    // A failed login returns another result type, so the cast fails and the test stops there.
    val absToken = (api.login(abs, StandInServers.USER, StandInServers.PASSWORD, false) as LoginSuccess).token
    val absItems = (api.fetchItemsWithProgress(abs, "lib-books", absToken, false) as ItemsSuccess).items
    val token = storytellerToken()
    @Suppress("UNCHECKED_CAST")
    val synced = (withContext(Dispatchers.IO, LibraryApiFetcher(false, storyteller, servers.storytellerUrl(), token, null, 3)
      as suspend CoroutineScope.() -> Any) as SyncedBooksLoaded).books
    val db = Room.inMemoryDatabaseBuilder(app, TortemexDatabase::class.java).build()
    db.getServerDao().saveServer(ServerRecord("abs", abs, StandInServers.USER, "AUDIOBOOKSHELF", true, false))
    db.getServerDao().saveServer(ServerRecord("st", servers.storytellerUrl(), StandInServers.USER, "STORYTELLER", false, false))
    db.getLibraryDao().replaceBooks("abs", listOf(LibraryEntity("lib-books", "Books", "book", "abs", false)))
    db.getLibraryDao().replaceBooks("st", listOf(LibraryEntity("st-books", "Storyteller", "book", "st", false)))
    // Each server's books go into its own library: the Audiobookshelf rows under "lib-books" and
    // the Storyteller rows under "st-books".
    db.getItemDao().replaceLibraryItems("lib-books", absItems.map { item("abs", it.id, "lib-books", it.title, it.author) })
    // Storyteller ids are turned into strings and the author list is joined with ", " to fit the
    // single author column.
    db.getItemDao().replaceLibraryItems("st-books", synced.map { item("st", it.id.toString(), "st-books", it.title, it.authors.joinToString(", ")) })

    // The match: the Storyteller book is linked to the Audiobookshelf copy of the same book.
    AudiobookSync(db.getItemDao() as LibraryItemRepository, db.getReadaloudDao(), db.getCandidateDao(), db.getDismissalDao()).sync()
    // single() also asserts that matching produced exactly one link.
    val link = db.getReadaloudDao().getLinks().single()
    assertEquals("li-clockmaker", link.audioItemId)
    assertEquals("1", link.itemId)
    assertEquals("CONFIRMED", link.state)

    // The bundle, downloaded into its cache file.
    val progress = mutableListOf<Long>()
    val store = DownloadClient(storyteller, app)
    // The progress callback records each reported byte count, so the last entry can be compared
    // with the final file size.
    val ready = BundleDownloader(store, "st", link.itemId, servers.storytellerUrl(), token, false) { done, _ -> progress += done }
      .download() as BundleReady
    assertEquals(store.fileFor("st", "1"), ready.file)
    // The last reported count must equal the file's length, so progress ends at the full download.
    assertTrue(progress.isNotEmpty() && progress.last() == ready.file.length())

    // The sentence at 4.0 s of the first chapter's audio: the bundle's media overlay read into the
    // timeline index (the test reads the SMIL; the app's parser, AppHelpers.parseAudioClips, waits).
    val segments = ArrayList<Segment>()
    // use closes the zip even if an assertion inside fails.
    ZipFile(ready.file).use { zip ->
      val smil = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(zip.getInputStream(zip.getEntry("OEBPS/chapter1.smil")))
      val pars = smil.getElementsByTagName("par")
      for (i in 0 until pars.length) {
        val par = pars.item(i) as Element
        val text = par.getElementsByTagName("text").item(0) as Element
        val audio = par.getElementsByTagName("audio").item(0) as Element
        // clipBegin and clipEnd carry a trailing "s", which is stripped before parsing them as
        // seconds.
        segments += Segment(text.getAttribute("src"), audio.getAttribute("src"),
          audio.getAttribute("clipBegin").removeSuffix("s").toDouble(), audio.getAttribute("clipEnd").removeSuffix("s").toDouble())
      }
    }
    val index = TimelineIndex(segments)
    // The lookup takes both the time and the audio file, since each segment ties a text fragment
    // to a clip of one audio source.
    assertEquals("chapter1.xhtml#s2", index.findEntry(4.0, "audio/chapter1.mp3").uri)
    assertEquals("chapter1.xhtml#s1", index.findEntry(0.849, "audio/chapter1.mp3").uri)
    db.close()
  }
}
