package com.tortemex.app

import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import androidx.work.ForegroundUpdater
import androidx.work.ProgressUpdater
import androidx.work.impl.WorkManagerImpl
import com.google.common.util.concurrent.Futures
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.tortemex.app.sync.ProgressSyncWorker
import com.tortemex.core.database.TortemexDatabase
import com.tortemex.stubs.servers.StandInServers
import dagger.hilt.android.EntryPointAccessors
import java.io.File
import java.util.UUID
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import android.app.job.JobScheduler
import android.os.Bundle
import org.acra.ACRA
import org.acra.config.CoreConfiguration
import org.acra.sender.SendingConductor
import org.acra.util.IOUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.AppComponent
import unnamed.BookmarkDao_Impl
import unnamed.Database
import unnamed.FileCache
import unnamed.LoginSuccess
import unnamed.ProgressSuccess
import unnamed.RemoteRecordStore
import unnamed.ServerRecord
import unnamed.SuspendRecordSource
import unnamed.TokenProvider
import unnamed.UserItemsLoaded

/**
 * The application as the manifest names it: TortemexApplication on HiltApplicationBase, with its
 * component, the hourly sweep, crash reports and the sweep's worker.
 */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
  /**
   * Read once per test instance; the sweep test relies on the application's own start having
   * already enqueued its periodic work.
   */
  private val app = RuntimeEnvironment.getApplication() as TortemexApplication

  @Test
  fun startsWithItsComponentAndOneDatabase() {
    val component = app.c() as AppComponent
    val entry = EntryPointAccessors.fromApplication(app, TortemexApplication.AppEntryPoint::class.java)
    val worker = EntryPointAccessors.fromApplication(app, ProgressSyncWorker.WorkerEntryPoint::class.java)
    // assertSame, not assertEquals: both entry-point interfaces must be served by the very
    // component object, so they share its scoped instances.
    assertSame(component, entry)
    assertSame(component, worker)
    val database = component.tortemexDatabaseProvider.get() as TortemexDatabase
    // A second get() returning the same object shows the database provider is scoped, so every
    // user below shares one database.
    assertSame(database, component.tortemexDatabaseProvider.get())
    val sync = worker.bookmarkSync()
    assertSame(sync, worker.bookmarkSync())
    // The bookmark sync's DAO must sit on that same database, or rows the worker writes would be
    // invisible to the component's other users.
    assertSame(database, (sync.dispatcher.dao as BookmarkDao_Impl).database)
    assertSame(entry.updateChecker(), entry.updateChecker())
    assertSame(entry.scanScheduler(), entry.scanScheduler())
    assertSame(entry.progressFlusher(), entry.progressFlusher())
    val epubs = component.epubDownloadDirectoryProvider.get() as FileCache
    // The cache directory is filesDir/downloads/epubs and exists on disk once the provider has
    // returned it.
    assertEquals(File(app.filesDir, "downloads/epubs"), epubs.directory)
    assertTrue(epubs.directory.isDirectory)
  }

  @Test
  fun hourlySweepIsEnqueuedOnceAndASecondStartKeepsIt() {
    val work = WorkManager.getInstance(app)
    // One entry before onCreate is called here means the application's own start already enqueued
    // the sweep.
    val first = work.getWorkInfosForUniqueWork("progress-sync-sweep-periodic").get()
    assertEquals(1, first.size)
    app.onCreate()
    val second = work.getWorkInfosForUniqueWork("progress-sync-sweep-periodic").get()
    assertEquals(1, second.size)
    // Comparing ids, not only counts, shows the second start kept the first request; replacing it
    // would leave one entry with a new id.
    assertEquals(first.single().id, second.single().id)
  }

  @Test
  fun anExceptionInTheRunningAppEndsInTheCrashFile() {
    val file = File(app.filesDir, "crash_report.txt")
    // Deleting first keeps a report left by an earlier test from satisfying the checks.
    file.delete()
    // The false argument asks ACRA not to end the application, so the report is stored and its
    // sending scheduled instead.
    ACRA.errorReporter.handleException(IllegalStateException("boom"), false)
    // ACRA stores the report and schedules its sending job; the job runs as the system runs
    // JobSenderService: the configuration from its extras, then the sending conductor.
    val job = app.getSystemService(JobScheduler::class.java)!!.allPendingJobs.single { it.extras.containsKey("acraConfig") }
    val config = IOUtils.deserialize(CoreConfiguration::class.java, job.extras.getString("acraConfig"))!!
    // Runs the job's work in-process, with a copy of the job's extras as the bundle.
    SendingConductor(app, config).sendReports(false, Bundle(job.extras))
    val text = file.readText()
    // The report opens with the labelled stack trace, whose first line is the exception's class
    // and message.
    assertTrue(text, text.startsWith("STACK_TRACE:\njava.lang.IllegalStateException: boom"))
    assertTrue(text, text.contains("ANDROID_VERSION: "))
  }

  @Test
  fun progressSweepSendsLocalProgressAndBookmarksAndStoresTheAnswer() = runBlocking {
    StandInServers.start(0, 0, 0).use { servers ->
      val url = servers.audiobookshelfUrl()
      val api = Database(OkHttpClient())
      val token = (api.login(url, StandInServers.USER, StandInServers.PASSWORD, false) as LoginSuccess).token
      val component = app.c() as AppComponent
      val database = component.tortemexDatabaseProvider.get() as TortemexDatabase
      // Server id abs-1 ties together the token, the positions and the bookmark row below.
      database.getServerDao().saveServer(ServerRecord("abs-1", url, StandInServers.USER, "AUDIOBOOKSHELF", true, false))
      (component.tokenProviderProvider.get() as TokenProvider).saveToken("abs-1", token)
      val positions = component.remoteRecordStoreProvider.get() as RemoteRecordStore
      val audio = component.annotationRepositoryProvider.get() as SuspendRecordSource
      positions.saveEntry("abs-1", "li-lighthouse", "epubcfi(/6/4!/4/2)", 1_000L, 0L)
      audio.storeValue("abs-1", "li-night-train", 42.0, 1_000L, 0L)
      // Written straight to the table with lastSyncedAt 0, the bookmark exists only locally until
      // the sweep uploads it.
      database.openHelper.writableDatabase.execSQL(
        "INSERT INTO audiobook_bookmarks (id, serverId, itemId, positionSec, title, createdAt, localUpdatedAt, lastSyncedAt, deleted) " +
          "VALUES ('b1', 'abs-1', 'li-night-train', 75.0, 'The tunnel', 1000, 1000, 0, 0)"
      )
      // A bookmark made on another device is on the server only.
      val other = OkHttpClient().newCall(
        Request.Builder().url("$url/api/me/item/li-night-train/bookmark").header("Authorization", "Bearer $token")
          .post("{\"time\": 12, \"title\": \"The platform\"}".toRequestBody("application/json".toMediaType())).build()
      ).execute()
      assertEquals(200, other.use { it.code })

      // The worker as WorkManager builds and runs it: its parameters, the configured factory (which
      // creates it by class name), then doWork.
      val factory = (WorkManager.getInstance(app) as WorkManagerImpl).configuration.workerFactory
      // Progress reports complete at once, so a worker that sets progress does not wait.
      val done = ProgressUpdater { _, _, _ -> Futures.immediateFuture(null) }
      val parameters = WorkerParameters(
        UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 1, 0,
        Executors.newSingleThreadExecutor(), Dispatchers.Default,
        WorkManagerTaskExecutor(Executors.newSingleThreadExecutor()), factory, done,
        ForegroundUpdater { _, _, _ -> Futures.immediateFuture(null) },
      )
      // Creation by class name through the app's factory builds the worker with its injected
      // dependencies.
      val worker = factory.createWorkerWithDefaultFallback(app, ProgressSyncWorker::class.java.name, parameters) as ProgressSyncWorker
      // doWork is called directly inside runBlocking, without WorkManager scheduling it.
      val result = worker.doWork()
      assertEquals(ListenableWorker.Result.success(), result)

      val ebook = (api.fetchProgress(url, "li-lighthouse", token, false) as ProgressSuccess).progress
      assertEquals("epubcfi(/6/4!/4/2)", ebook.ebookLocation)
      val listened = (api.fetchProgress(url, "li-night-train", token, false) as ProgressSuccess).progress
      assertEquals(42.0, listened.currentTime, 0.0)
      // Nothing waits any more, and what the server answered is stored as synced.
      assertEquals(emptyList<String>(), database.getPositionDao().getServerIdsWithUnsynced())
      assertEquals(emptyList<String>(), database.getSyncDao().getServerIdsWithPendingPositions())
      assertEquals(0, database.getBookmarkDao().countPendingBookmarks("abs-1", "li-night-train"))
      val remote = (api.fetchBookmarks(url, token, false) as UserItemsLoaded).items.filter { it.id == "li-night-train" }
      // The server holds both bookmarks: the one posted at 12 and the local one at 75, which the
      // sweep uploaded.
      assertEquals(setOf(12 to "The platform", 75 to "The tunnel"), remote.map { it.position to it.label }.toSet())
      val local = database.getBookmarkDao().getBookmarks("abs-1", "li-night-train")
      // The bookmark from the server is now stored locally too, and the list comes back ordered
      // 12.0 then 75.0.
      assertEquals(listOf(12.0 to "The platform", 75.0 to "The tunnel"), local.map { it.positionSec to it.title })
      val stored = positions.fetchEntry("abs-1", "li-lighthouse")
      assertEquals(ebook.lastUpdate, stored.updatedAt)
      // Both timestamps equal the server's lastUpdate, so the local row was rewritten with the
      // server's answer.
      assertEquals(ebook.lastUpdate, stored.createdAt)
      assertEquals(listened.lastUpdate, audio.fetchSnapshot("abs-1", "li-night-train").updatedAt)
    }
  }
}
