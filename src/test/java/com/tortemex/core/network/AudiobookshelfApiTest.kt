package com.tortemex.core.network

import com.sun.net.httpserver.HttpServer
import com.tortemex.stubs.servers.StandInServers
import java.net.InetSocketAddress
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import unnamed.ApiSuccess
import unnamed.CollectionsSuccess
import unnamed.Database
import unnamed.EbookFormat
import unnamed.EbookSuccess
import unnamed.EpubFormat
import unnamed.InvalidCredentials
import unnamed.ItemFailure
import unnamed.ItemsFailure
import unnamed.ItemsSuccess
import unnamed.LibrariesFailed
import unnamed.LibrariesLoaded
import unnamed.LibraryApiFetcher
import unnamed.LoginNetworkError
import unnamed.LoginSuccess
import unnamed.PdfFormat
import unnamed.PlaySuccess
import unnamed.PlaylistsSuccess
import unnamed.NetworkClient
import unnamed.NetworkClientConfig
import unnamed.ProgressLoaded
import unnamed.ProgressSuccess
import unnamed.RemotePlaylist
import unnamed.RemoteSyncService
import unnamed.SyncedBooksFailed
import unnamed.SyncedBooksLoaded
import unnamed.SeriesSuccess

/**
 * The Audiobookshelf calls of ServerRequestCoroutine and LibraryApiFetcher, made through Database,
 * and the Storyteller synced-books call, against the server stand-ins.
 */
class AudiobookshelfApiTest {
  companion object {
    private lateinit var servers: StandInServers
    private lateinit var url: String

    @BeforeClass @JvmStatic fun start() {
      servers = StandInServers.start(0, 0, 0)
      url = servers.audiobookshelfUrl()
    }

    /**
     * Runs once after every test in the class has finished, even if one of them failed.
     */
    @AfterClass @JvmStatic fun stop() = servers.close()
  }

  /**
   * JUnit 4 builds a new instance for each test method, so each test gets a new Database and
   * OkHttpClient.
   */
  private val api = Database(OkHttpClient())

  /**
   * The cast throws ClassCastException when sign-in returns anything but LoginSuccess, so a broken
   * login fails the calling test at this point.
   */
  private fun token(): String = runBlocking {
    (api.login(url, StandInServers.USER, StandInServers.PASSWORD, false) as LoginSuccess).token
  }

  @Test fun signInAndReadTheLibrary() = runBlocking {
    assertTrue(api.login(url, StandInServers.USER, "wrong", false) is InvalidCredentials)
    val token = token()
    // associateBy keeps only the last item for each title, so the size check of 4 also shows that
    // the titles are distinct.
    val items = (api.fetchItemsWithProgress(url, "lib-books", token, false) as ItemsSuccess).items.associateBy { it.title }
    assertEquals(4, items.size)
    val tides = items.getValue("Tide Tables")
    assertEquals(PdfFormat.INSTANCE, tides.ebookFormat)
    assertEquals(EpubFormat.INSTANCE, items.getValue("The Lighthouse Keeper").ebookFormat)
    val train = items.getValue("Night Train")
    assertEquals(EbookFormat.NONE, train.ebookFormat)
    assertTrue(train.hasAudio && train.audioDurationSec > 0.0)
    // An address where a web page answers the sign-in is a failed connection, not a crash.
    val page = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    // A length of 0 makes HttpServer send the reply chunked, so the sign-in gets a 200 whose body
    // is HTML rather than the expected reply.
    page.createContext("/") { exchange -> exchange.sendResponseHeaders(200, 0); exchange.responseBody.use { it.write("<html></html>".toByteArray()) } }
    page.start()
    try {
      assertTrue(api.login("http://127.0.0.1:${page.address.port}", StandInServers.USER, StandInServers.PASSWORD, false) is LoginNetworkError)
    } finally {
      // The server is stopped in finally, so it shuts down even when the assertion fails.
      page.stop(0)
    }
  }

  @Test fun librariesAndProgressFromTheUser() = runBlocking {
    val token = token()
    val libraries = (api.fetchLibraries(url, token, false) as LibrariesLoaded).libraries
    // List equality checks both the ids and the order in which the libraries come back.
    assertEquals(listOf("lib-books", "lib-podcasts"), libraries.map { it.id })
    assertEquals(listOf("book", "podcast"), libraries.map { it.mediaType })
    // A refused token is the status's failure, whatever the body holds.
    assertEquals("HTTP 401", (api.fetchLibraries(url, "not-a-token", false) as LibrariesFailed).error.message)
    // Nothing read yet: the user has no progress entries.
    assertTrue((api.fetchMediaProgress(url, token, false) as ProgressLoaded).byItemId.isEmpty())
  }

  @Test fun storytellerListsItsSyncedBooks() = runBlocking {
    val storyteller = RemoteSyncService(NetworkClient(NetworkClientConfig()))
    val form = FormBody.Builder().add("username", StandInServers.USER).add("password", StandInServers.PASSWORD).build()
    val answer = OkHttpClient().newCall(Request.Builder().url(servers.storytellerUrl() + "/api/token").post(form).build()).execute()
    // The !! calls make the test fail with a null-pointer error when the body or the access_token
    // field is missing.
    val token = Regex("\"access_token\"\\s*:\\s*\"([^\"]+)\"").find(answer.body!!.string())!!.groupValues[1]
    @Suppress("UNCHECKED_CAST")
    suspend fun synced(token: String) = withContext(Dispatchers.IO, LibraryApiFetcher(false, storyteller, servers.storytellerUrl(), token, null, 3) as suspend CoroutineScope.() -> Any)
    val book = (synced(token) as SyncedBooksLoaded).books.single()
    assertEquals("The Clockmaker", book.title)
    assertTrue((synced("not-a-token") as SyncedBooksFailed).error.message!!.contains("401"))
  }

  @Test fun seriesCollectionsAndPlaylists() = runBlocking {
    val token = token()
    // single() also checks that exactly one series comes back.
    val series = (api.fetchEpisodes(url, "lib-books", token, false) as SeriesSuccess).items.single()
    assertEquals("lib-books", series.name)
    assertEquals("Harbour Tales", series.description)
    assertEquals(listOf("1", "2"), series.books.map { it.sequence })
    val favourites = (api.syncLibraryItems(url, "lib-books", token, false) as CollectionsSuccess).items.single()
    assertEquals(listOf("li-lighthouse", "li-night-train"), favourites.bookIds)
    val commute = (api.fetchPlaylists(url, "lib-books", token, false) as PlaylistsSuccess).playlists.first() as RemotePlaylist
    // A set is used here, so only the members are checked and their order is not.
    assertEquals(setOf("li-night-train", "li-clockmaker"), commute.items)
  }

  @Test fun ebookFileAndPlaySession() = runBlocking {
    val token = token()
    val ino = (api.resolveSourceId(url, "li-lighthouse", token, false) as EbookSuccess).ino
    // use closes the response body once its bytes have been read.
    val epub = (api.download(url, "li-lighthouse", ino, token, false) as ApiSuccess).body.use { it.bytes() }
    // EPUB files are ZIP archives, and every ZIP file starts with the bytes "PK".
    assertEquals("PK", String(epub, 0, 2))
    val session = (api.openPlaySession(url, "li-night-train", "device-1", token, false) as PlaySuccess).session
    assertEquals(2, session.tracks.size)
    // The session length must equal the sum of its two tracks, within 0.01 seconds, to allow for
    // floating-point rounding.
    assertEquals(session.tracks.sumOf { it.duration }, session.duration, 0.01)
    assertEquals(session.chapters.size, 2)
    // A tolerance of 0.0 means the first chapter must end exactly where the second one starts.
    assertEquals(session.chapters[0].end, session.chapters[1].start, 0.0)
  }

  @Test fun itemLookupsAndTheirFailures() = runBlocking {
    val token = token()
    assertTrue(api.resolveSourceId(url, "li-lighthouse", token, false) is EbookSuccess)
    // The audio-only book has no ebook file.
    assertTrue(api.resolveSourceId(url, "li-night-train", token, false) is ItemFailure)
    // No progress saved yet: a 404 is an empty position, not a failure.
    assertEquals(0.0, (api.fetchProgress(url, "li-lighthouse", token, false) as ProgressSuccess).progress.currentTime, 0.0)
    // An unknown library id comes back as ItemsFailure with the status as its message, not as an
    // empty list.
    assertEquals("HTTP 404", (api.fetchItemsWithProgress(url, "no-such-library", token, false) as ItemsFailure).error.message)
    assertEquals("HTTP 401", (api.fetchItemsWithProgress(url, "lib-books", "not-a-token", false) as ItemsFailure).error.message)
  }
}
