package com.tortemex.app

import com.tortemex.core.database.TortemexDatabase
import com.tortemex.stubs.servers.StandInServers
import java.io.File
import kotlinx.coroutines.runBlocking
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.AppComponent
import unnamed.RemoteRepository
import unnamed.ServerRecord
import unnamed.SessionOpened
import unnamed.TokenProvider

/** ProviderFactory's index 44: a Storyteller book's readaloud EPUB, fetched once and resumed. */
@RunWith(RobolectricTestRunner::class)
class RemoteRepositoryTest {
  @Test
  fun downloadsTheSyncedEpubResumingAPartialFile() = runBlocking {
    StandInServers.start(0, 0, 0).use { servers ->
      val url = servers.storytellerUrl()
      val form = FormBody.Builder().add("username", StandInServers.USER).add("password", StandInServers.PASSWORD).build()
      val http = OkHttpClient()
      val answer = http.newCall(Request.Builder().url("$url/api/token").post(form).build()).execute()
      // Takes the access_token value out of the JSON answer; the non-null assertion fails the test
      // if the field is missing.
      val token = Regex("\"access_token\"\\s*:\\s*\"([^\"]+)\"").find(answer.body!!.string())!!.groupValues[1]
      val app = RuntimeEnvironment.getApplication() as TortemexApplication
      val component = app.c() as AppComponent
      val database = component.tortemexDatabaseProvider.get() as TortemexDatabase
      database.getServerDao().saveServer(ServerRecord("st-1", url, StandInServers.USER, "STORYTELLER", false, false))
      (component.tokenProviderProvider.get() as TokenProvider).saveToken("st-1", token)
      val repository = component.epubDownloaderProvider.get() as RemoteRepository
      // Nothing has been downloaded yet, so there is no file to resolve.
      assertNull(repository.resolveFile("st-1", "1"))
      val size = repository.fetchSize("st-1", "1")!!
      val full = http.newCall(Request.Builder().url("$url/api/books/1/synced").header("Authorization", "Bearer $token").build())
        .execute().use { it.body!!.bytes() }
      // The reported size must equal the byte count of a direct fetch of the same book from the
      // synced endpoint.
      assertEquals(full.size.toLong(), size)

      // A download cut short left its first bytes in the ".part" file; the rest is asked for.
      val target = File(app.filesDir, "downloads/epubs/st-1/1.epub")
      target.parentFile!!.mkdirs()
      // Leaves the first 100 bytes beside the target, at st-1/1.epub.part, as a cut-off download
      // would.
      File(target.parentFile, "1.epub.part").writeBytes(full.copyOf(100))
      val seen = mutableListOf<Pair<Long, Long>>()
      assertSame(SessionOpened, repository.openSession("st-1", "1") { done, total -> seen += done to total })
      assertTrue(full.contentEquals(repository.resolveFile("st-1", "1")!!.readBytes()))
      assertEquals(full.size.toLong(), seen.last().first)
      // The first progress report is already past byte 100, so the download continued from the
      // partial file instead of starting at zero.
      assertTrue(seen.first().first > 100)
      assertTrue(repository.hasFile("st-1", "1"))
      // Cached now: no second download.
      assertSame(SessionOpened, repository.openSession("st-1", "1") { _, _ -> throw AssertionError("downloaded again") })
    }
  }
}
