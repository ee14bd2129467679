package com.tortemex.app.sync

import com.tortemex.app.TortemexApplication
import com.tortemex.core.database.TortemexDatabase
import com.tortemex.stubs.servers.StandInServers
import kotlinx.coroutines.runBlocking
import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.AppComponent
import unnamed.RemoteRecordStore
import unnamed.ServerRecord
import unnamed.SyncDownloaded
import unnamed.SyncSkipped
import unnamed.SyncUpToDate
import unnamed.SyncUploaded
import unnamed.SyncUseCase
import unnamed.TokenProvider

/** ProviderFactory's index 89: a Storyteller book's reading position, pushed or pulled by its time. */
@RunWith(RobolectricTestRunner::class)
class SyncUseCaseTest {
  @Test
  fun pushesANewerLocalPositionAndPullsANewerRemoteOne() = runBlocking {
    StandInServers.start(0, 0, 0).use { servers ->
      val url = servers.storytellerUrl()
      val form = FormBody.Builder().add("username", StandInServers.USER).add("password", StandInServers.PASSWORD).build()
      val http = OkHttpClient()
      val answer = http.newCall(Request.Builder().url("$url/api/token").post(form).build()).execute()
      // The token is cut out of the JSON body with a regex that captures the access_token string
      // value.
      val token = Regex("\"access_token\"\\s*:\\s*\"([^\"]+)\"").find(answer.body!!.string())!!.groupValues[1]
      val component = (RuntimeEnvironment.getApplication() as TortemexApplication).c() as AppComponent
      val useCase = component.syncUseCaseProvider.get() as SyncUseCase
      // Before any server or token is saved, the call returns SyncSkipped.
      assertSame(SyncSkipped, useCase("1", "{}"))

      val database = component.tortemexDatabaseProvider.get() as TortemexDatabase
      database.getServerDao().saveServer(ServerRecord("st-1", url, StandInServers.USER, "STORYTELLER", false, false))
      (component.tokenProviderProvider.get() as TokenProvider).saveToken("st-1", token)
      val positions = component.remoteRecordStoreProvider.get() as RemoteRecordStore
      val local = "{\"href\":\"ch1.xhtml\",\"locations\":{\"progression\":0.5}}"
      // A local edit stamped 1000 and never synced, as the final 0 shows.
      positions.saveEntry("st-1", "1", local, 1_000L, 0L)

      // Nothing on the server yet: the local position goes up.
      assertSame(SyncUploaded, useCase("1", local))
      val sent = http.newCall(Request.Builder().url("$url/api/v2/books/1/positions").header("Authorization", "Bearer $token").build()).execute()
      // The uploaded position carries the local time 1000 as its timestamp, read back from the
      // server's JSON.
      assertEquals(1_000L, Regex("\"timestamp\"\\s*:\\s*(\\d+)").find(sent.body!!.string())!!.groupValues[1].toLong())

      // A newer position read on another device comes down and is kept.
      val other = "{\"href\":\"ch2.xhtml\",\"locations\":{\"progression\":0.25}}"
      // A PATCH with timestamp 2000, newer than the local 1000, stands for a read on another
      // device.
      http.newCall(Request.Builder().url("$url/api/v2/books/1/positions").header("Authorization", "Bearer $token")
        .patch("{\"locator\":$other,\"timestamp\":2000}".toRequestBody("application/json".toMediaType())).build()).execute().close()
      // The old locator is passed again, but the server's newer entry wins, so the result carries
      // the remote locator and the store takes its time of 2000.
      val pulled = useCase("1", local)
      assertEquals(other, (pulled as SyncDownloaded).name)
      assertEquals(other, positions.fetchLabel("st-1", "1"))
      assertEquals(2_000L, positions.fetchTimestamp("st-1", "1"))
      // Local and remote now hold the same entry, so passing it yields SyncUpToDate.
      assertSame(SyncUpToDate, useCase("1", other))
    }
  }
}
