package com.tortemex.app.sync

import com.tortemex.app.TortemexApplication
import com.tortemex.core.database.TortemexDatabase
import com.tortemex.stubs.servers.StandInServers
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.AppComponent
import unnamed.Database
import unnamed.EntryValue
import unnamed.LoginSuccess
import unnamed.ProgressSuccess
import unnamed.RemoteRecordStore
import unnamed.ServerRecord
import unnamed.SyncManager
import unnamed.SyncResult
import unnamed.TokenProvider

/** ProviderFactory's index 51 from the application's component, against the Audiobookshelf stand-in. */
@RunWith(RobolectricTestRunner::class)
class SyncManagerTest {
  @Test
  fun marksAnItemFinishedOrResetAndTakesTheNewerSide() = runBlocking {
    StandInServers.start(0, 0, 0).use { servers ->
      val url = servers.audiobookshelfUrl()
      val api = Database(OkHttpClient())
      val token = (api.login(url, StandInServers.USER, StandInServers.PASSWORD, false) as LoginSuccess).token
      val component = (RuntimeEnvironment.getApplication() as TortemexApplication).c() as AppComponent
      val database = component.tortemexDatabaseProvider.get() as TortemexDatabase
      // The manager finds the server and token through the component's database and token
      // provider, so both must be saved before any sync call.
      database.getServerDao().saveServer(ServerRecord("abs-1", url, StandInServers.USER, "AUDIOBOOKSHELF", true, false))
      (component.tokenProviderProvider.get() as TokenProvider).saveToken("abs-1", token)
      val manager = component.syncManagerProvider.get() as SyncManager
      val positions = component.remoteRecordStoreProvider.get() as RemoteRecordStore

      // Finished: the stored position goes up with progress 1.
      positions.saveEntry("abs-1", "li-lighthouse", "epubcfi(/6/8)", 500L, 0L)
      manager.syncEntry("li-lighthouse", true)
      val finished = (api.fetchProgress(url, "li-lighthouse", token, false) as ProgressSuccess).progress
      assertEquals("epubcfi(/6/8)", finished.ebookLocation)
      assertEquals(1.0f, finished.ebookProgress)

      // The server's entry is newer than the local time: it is taken.
      positions.insertRecord("abs-1", "li-lighthouse", 1L)
      // insertRecord set the local time to 1, older than the entry the server got in the previous
      // step, so the server's location wins over the one passed in.
      val downloaded = manager.applyUpdate("li-lighthouse", EntryValue("epubcfi(/2)", 0.1f))
      assertTrue(downloaded is SyncResult.Downloaded)
      assertEquals("epubcfi(/6/8)", (downloaded as SyncResult.Downloaded).state.label)
      // After the download the local time is no longer older than the server's, so the same call
      // now reports UpToDate.
      assertEquals(SyncResult.UpToDate, manager.applyUpdate("li-lighthouse", EntryValue("epubcfi(/2)", 0.1f)))

      // Reset: the local position is emptied and the server told progress 0.
      manager.syncEntry("li-lighthouse", false)
      // fetchLabel returns an empty string, not null, so the row remains with its label cleared.
      assertEquals("", positions.fetchLabel("abs-1", "li-lighthouse"))
      assertEquals(0.0f, (api.fetchProgress(url, "li-lighthouse", token, false) as ProgressSuccess).progress.ebookProgress)
    }
  }
}
