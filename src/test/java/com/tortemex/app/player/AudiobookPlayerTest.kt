/*
 * Plays the two-chapter audiobook from servers started once for the whole class, through an
 * AudioPlayerService built by Robolectric and bound by hand. The tests cover the playback
 * controller directly, the readaloud chapter navigator, the player screen's view model built from
 * its many repositories, and the route from the detail screen. Three media pieces are also tested
 * on their own: demuxer ordering, the session binder proxy, and the command check on dispatched
 * key events. Server state such as saved positions carries from one test to the next.
 */
package com.tortemex.app.player

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import androidx.media3.common.Player
import androidx.media3.session.MediaSessionService
import com.tortemex.app.feature.reader.readaloud.AudioPlayerService
import com.tortemex.stubs.servers.StandInServers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.tortemex.app.ScreenDriver
import com.tortemex.app.TortemexApplication
import unnamed.AppComponent
import unnamed.AudioChapter
import unnamed.AudioPlaybackManager
import unnamed.ChapterNavigator
import unnamed.RemoteRepository
import unnamed.Segment
import unnamed.TimelineIndex
import unnamed.AudiobookPlaybackController
import unnamed.Database
import unnamed.LoginSuccess
import unnamed.PlaySuccess
import unnamed.PollingCoroutine
import java.time.Duration
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelStore
import com.tortemex.core.database.TortemexDatabase
import kotlinx.coroutines.flow.flowOf
import unnamed.Analytics
import unnamed.AudioCache
import unnamed.AudioController
import unnamed.BookmarkRepository
import unnamed.ChapterRepository
import unnamed.DispatcherProvider
import unnamed.DownloadRepository
import unnamed.HistoryRepository
import unnamed.FetchedItem
import unnamed.ItemTimeline
import unnamed.PlaybackDao_Impl
import unnamed.ProgressSaveJob
import unnamed.ItemRepository
import unnamed.LibraryRepository
import unnamed.MediaPlayerViewModel
import unnamed.NetworkMonitor
import unnamed.NotesRepository
import unnamed.NowPlayingStore
import unnamed.PlayerSettings
import unnamed.PlaylistRepository
import unnamed.ProgressSuccess
import unnamed.SessionStore
import unnamed.SessionTracker
import unnamed.SleepTimer
import unnamed.StatsRepository
import unnamed.SyncApi
import unnamed.TranscriptRepository
import unnamed.add
import unnamed.CoroutineUtils
import unnamed.SessionLookup
import unnamed.SleepTimerDuration

/**
 * The audiobook player: a play session of the two-chapter audiobook from the Audiobookshelf
 * stand-in, played by AudiobookPlaybackController through AudioPlayerService's ExoPlayer.
 */
@RunWith(RobolectricTestRunner::class)
class AudiobookPlayerTest {
  companion object {
    private lateinit var servers: StandInServers

    /**
     * Started once before all tests and closed after them, so every test shares one server and its
     * stored positions.
     */
    @BeforeClass @JvmStatic fun start() {
      servers = StandInServers.start(0, 0, 0)
    }

    @AfterClass @JvmStatic fun stop() = servers.close()
  }

  private val app: Application = RuntimeEnvironment.getApplication()

  /** Runs the main looper (where the controller and the session live) until the condition holds. */
  private fun idleUntil(what: String, condition: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 20_000
    while (!condition()) {
      assertTrue("timed out waiting for $what", System.currentTimeMillis() < deadline)
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
      Thread.sleep(10)
    }
  }

  @Test fun playsChaptersSeeksAndChangesSpeed() {
    val url = servers.audiobookshelfUrl()
    val api = Database(OkHttpClient())
    val token = runBlocking { (api.login(url, StandInServers.USER, StandInServers.PASSWORD, false) as LoginSuccess).token }
    val session = runBlocking { (api.openPlaySession(url, "li-night-train", "device-1", token, false) as PlaySuccess).session }
    assertEquals(listOf("Departure", "Arrival"), session.chapters.map { it.title })

    // The service binds as the system would bind it for the controller's session token.
    val service = Robolectric.buildService(AudioPlayerService::class.java).create().get()
    // Robolectric answers a bindService for this component name with the service's binder, which
    // the controller's session connection goes through.
    shadowOf(app).setComponentNameAndServiceForBindService(
      ComponentName(app, AudioPlayerService::class.java), service.onBind(Intent(MediaSessionService.SERVICE_INTERFACE)))

    val controller = AudiobookPlaybackController(app)
    // Each track url is the server url, then the track's content path, then the token as a query
    // parameter.
    val tracks = session.tracks.map { url + it.contentUrl + "?token=" + token }
    // Only each chapter's start is passed on.
    val chapters = session.chapters.map { AudioChapter(it.start) }
    // Launched on Main so loadPlaylist runs on the main looper, which idleUntil drives; the job
    // completes once the load is done.
    val load = CoroutineScope(Dispatchers.Main).launch {
      controller.loadPlaylist(tracks, chapters, session.duration, 0.0, null, null)
    }
    idleUntil("the playlist to load") { load.isCompleted }
    val player = service.sessions.single().player
    idleUntil("the player to be ready") { player.playbackState == Player.STATE_READY }
    assertEquals(2, player.mediaItemCount)
    assertTrue(controller.playbackStateFlow.value.isActive)

    // A seek into the second chapter lands in its track, one second in.
    val second = session.chapters[1].start + 1.0
    controller.seekTo(second)
    idleUntil("the seek") { player.currentMediaItemIndex == 1 && !player.isLoading }
    assertEquals(second, controller.computePosition(), 0.05)

    // Speed 1.5, set on the session's player, reaches the state that PollingCoroutine publishes.
    val polling = CoroutineScope(Dispatchers.Main).launch { PollingCoroutine(0, controller).run() }
    player.setPlaybackSpeed(1.5f)
    idleUntil("the speed") { controller.playbackStateFlow.value.rate == 1.5f }
    assertEquals(second, controller.playbackStateFlow.value.position, 0.05)
    polling.cancel()

    // The sleep timer's end: PollingCoroutine's other mode fades the volume out over five seconds,
    // stops the player and restores the volume.
    val fade = CoroutineScope(Dispatchers.Main).launch { PollingCoroutine(1, controller).run() }
    idleUntil("the fade") { fade.isCompleted && player.playbackState == Player.STATE_IDLE }
    assertEquals(1f, player.volume, 0f)
    controller.release()
    service.onDestroy()
  }

  /**
   * The readaloud player: ChapterNavigator moves AudioPlaybackManager's playlist (one entry per
   * chapter, each in its own audio file) to a chapter, skips back and forward by seconds, publishes
   * the chapter that plays, and resets.
   */
  @Test fun readaloudChaptersAndSkips() {
    val url = servers.audiobookshelfUrl()
    val api = Database(OkHttpClient())
    val token = runBlocking { (api.login(url, StandInServers.USER, StandInServers.PASSWORD, false) as LoginSuccess).token }
    val session = runBlocking { (api.openPlaySession(url, "li-night-train", "device-1", token, false) as PlaySuccess).session }
    val service = Robolectric.buildService(AudioPlayerService::class.java).create().get()
    shadowOf(app).setComponentNameAndServiceForBindService(
      ComponentName(app, AudioPlayerService::class.java), service.onBind(Intent(MediaSessionService.SERVICE_INTERFACE)))

    val files = session.tracks.map { url + it.contentUrl + "?token=" + token }
    // One segment per chapter, each covering its whole file from 0 to the track's duration, with
    // an href of the form text/ch<n>.xhtml#<title>. The second is text/ch2.xhtml#Arrival.
    val index = TimelineIndex(ArrayList(session.chapters.mapIndexed { i, chapter ->
      Segment("text/ch${i + 1}.xhtml#" + chapter.title, files[i], 0.0, session.tracks[i].duration)
    }))
    val component = (app as TortemexApplication).c() as AppComponent
    val manager = AudioPlaybackManager(app)
    manager.playlist = index
    val navigator = ChapterNavigator(manager, component.epubDownloaderProvider.get() as RemoteRepository)
    navigator.chapters = index

    // A chapter by its path and title: the player connects and starts in the second file.
    navigator.seekToChapter("ch2.xhtml", "Arrival")
    idleUntil("the second chapter") {
      manager.mediaController?.let { it.currentMediaItemIndex == 1 && it.playbackState == Player.STATE_READY } == true
    }
    manager.publishState()
    idleUntil("the chapter state") { navigator.chapterState.value == "text/ch2.xhtml#Arrival" }
    // Positions count across files: the start of the second file equals the first track's
    // duration.
    assertEquals(session.tracks[0].duration, navigator.positionState.value as Double, 0.05)

    // Skip back half a second: the end of the first chapter; forward 1.5: into the second again.
    navigator.seekBy(-0.5)
    idleUntil("the skip back") { navigator.chapterState.value == "text/ch1.xhtml#Departure" }
    assertEquals(session.tracks[0].duration - 0.5, navigator.positionState.value as Double, 0.05)
    navigator.seekBy(1.5)
    idleUntil("the skip forward") { navigator.chapterState.value == "text/ch2.xhtml#Arrival" }
    assertEquals(session.tracks[0].duration + 1.0, navigator.positionState.value as Double, 0.05)

    // A chapter path with its title after '#'.
    navigator.seekToChapterPath("ch1.xhtml#Departure")
    idleUntil("the first chapter") { navigator.chapterState.value == "text/ch1.xhtml#Departure" }
    assertEquals(0.0, navigator.positionState.value as Double, 0.05)

    // reset drops the media controller and clears the chapter state.
    navigator.reset()
    assertEquals(null, manager.mediaController)
    assertEquals(null, navigator.chapterState.value)
    service.onDestroy()
  }

  /**
   * The player screen's view model: it opens the play session, loads the tracks at the start
   * position, stores a bookmark in audiobook_bookmarks, saves the position in audiobook_positions
   * and syncs it through the play session.
   */
  @Test fun viewModelStoresBookmarkAndSavesPosition() {
    val url = servers.audiobookshelfUrl()
    val api = Database(OkHttpClient())
    val token = runBlocking { (api.login(url, StandInServers.USER, StandInServers.PASSWORD, false) as LoginSuccess).token }
    val service = Robolectric.buildService(AudioPlayerService::class.java).create().get()
    shadowOf(app).setComponentNameAndServiceForBindService(
      ComponentName(app, AudioPlayerService::class.java), service.onBind(Intent(MediaSessionService.SERVICE_INTERFACE)))
    val component = (app as TortemexApplication).c() as AppComponent
    val db = component.tortemexDatabaseProvider.get() as TortemexDatabase
    val syncApi = component.syncApiProvider.get() as SyncApi
    // startAtSec 2.0 makes playback begin two seconds in, which the position check after loading
    // confirms.
    val vm = MediaPlayerViewModel(
      SavedStateHandle(mapOf("itemId" to "li-night-train", "startAtSec" to 2.0f)), LibraryRepository(),
      BookmarkRepository(db.getBookmarkDao()), StatsRepository(), DownloadRepository(), object : SleepTimer {},
      HistoryRepository(db.getPlaybackDao() as PlaybackDao_Impl), AudioController(app), ChapterRepository(), PlayerSettings(flowOf(30), flowOf(15), flowOf(0)),
      Analytics(), ItemRepository(api, db.getReadaloudDao(), "abs-1", url, token, "device-1"), NetworkMonitor(app),
      NotesRepository(), NowPlayingStore(), component.itemsAccessProvider.get() as PlaylistRepository, syncApi, syncApi,
      TranscriptRepository(), SessionStore(), SessionTracker(), AudioCache(), DispatcherProvider())
    idleUntil("the item to load") { vm.audioController.isPrepared }
    assertEquals(listOf("Departure", "Arrival"), vm.trackInfo.chapters.map { it.title })
    assertEquals(2.0, vm.audioController.currentPosition(), 0.05)

    val second = vm.trackInfo.chapters[1].start + 1.0
    vm.audioController.seekTo(second)
    idleUntil("the seek") { Math.abs(vm.audioController.currentPosition() - second) < 0.05 }
    // The listening session: opened under the item, going on under the chapter that plays.
    idleUntil("the session's chapter") {
      // The listening session's row is read back by id. The wait ends once the row names the
      // chapter now playing, Arrival, after the seek.
      vm.sessionId?.let { id -> runBlocking { CoroutineUtils.execute(db, true, false, SessionLookup(id, 2)) } }?.transcriptWriterId == "Arrival"
    }
    // The bookmark is stored at the seek position with the chapter's title.
    runBlocking { vm.bookmarkRepository.add(vm.lastKey, vm.itemId, second, "Arrival") }
    val bookmarks = runBlocking { db.getBookmarkDao().getBookmarks("abs-1", "li-night-train") }
    assertEquals(listOf("Arrival"), bookmarks.map { it.title })
    assertEquals(second, bookmarks.single().positionSec, 0.05)
    // The screen's state follows the table: the bookmark, made in this session.
    idleUntil("the bookmark in the state") {
      vm.baseUiState.value.let { it.sessionBookmarkId == bookmarks.single().id && it.bookmarks.map { b -> b.title } == listOf("Arrival") }
    }

    // The scheduler's sync (every sixth second) sends the position through the position sync.
    idleUntil("the scheduled sync") { vm.lastSyncTime > 0L }
    vm.scheduleProgressUpdate()
    idleUntil("the position to be saved") { runBlocking { syncApi.position("abs-1", "li-night-train") }?.let { Math.abs(it - second) < 0.05 } == true }
    // A direct sync at the same position reports true, and the server's progress then holds that
    // time.
    assertTrue(runBlocking { vm.currentItem!!.sync(second) })
    val listened = runBlocking { (api.fetchProgress(url, "li-night-train", token, false) as ProgressSuccess).progress }
    assertEquals(second, listened.currentTime, 0.05)

    // ProgressSaveJob (AutoUpdateLoop's save): the position, and where the linked readaloud book is
    // at that time, by its timeline's entry and text anchor.
    vm.fetchedItem = FetchedItem(null, ItemTimeline(listOf(Segment("text/ch2.xhtml#s1", "track", 0.0, 1e6))), mapOf("text/ch2.xhtml" to "s1"))
    runBlocking { ProgressSaveJob(vm).invoke(second + 1.0) }
    assertEquals(second + 1.0, runBlocking { syncApi.position("abs-1", "li-night-train") }!!, 0.001)
    val resume = runBlocking { db.getPlaybackDao().getReadAloudResumePosition("abs-1", "li-night-train") }!!
    assertEquals(listOf("text/ch2.xhtml", null, "s1"), listOf(resume.href, resume.progression, resume.fragmentRef))

    // Clearing a store that holds the view model runs its onCleared, which releases the player, so
    // player reads null afterwards.
    ViewModelStore().apply { put("player", vm) }.clear()
    assertEquals(null, vm.audioController.player)
    service.onDestroy()
  }
  /**
   * The player screen's controls through the view model: skip forward and back by the settings'
   * seconds, the next and previous chapter's start, speed 1.5, and the sleep timer that fades out
   * and stops.
   */
  @Test fun viewModelControls() {
    val url = servers.audiobookshelfUrl()
    val api = Database(OkHttpClient())
    val token = runBlocking { (api.login(url, StandInServers.USER, StandInServers.PASSWORD, false) as LoginSuccess).token }
    val service = Robolectric.buildService(AudioPlayerService::class.java).create().get()
    shadowOf(app).setComponentNameAndServiceForBindService(
      ComponentName(app, AudioPlayerService::class.java), service.onBind(Intent(MediaSessionService.SERVICE_INTERFACE)))
    val component = (app as TortemexApplication).c() as AppComponent
    val db = component.tortemexDatabaseProvider.get() as TortemexDatabase
    val syncApi = component.syncApiProvider.get() as SyncApi
    val vm = MediaPlayerViewModel(
      SavedStateHandle(mapOf("itemId" to "li-night-train", "startAtSec" to 1.0f)), LibraryRepository(),
      BookmarkRepository(db.getBookmarkDao()), StatsRepository(), DownloadRepository(), object : SleepTimer {},
      HistoryRepository(db.getPlaybackDao() as PlaybackDao_Impl), AudioController(app), ChapterRepository(), PlayerSettings(flowOf(4), flowOf(2), flowOf(0)),
      Analytics(), ItemRepository(api, db.getReadaloudDao(), "abs-1", url, token, "device-1"), NetworkMonitor(app),
      NotesRepository(), NowPlayingStore(), component.itemsAccessProvider.get() as PlaylistRepository, syncApi, syncApi,
      TranscriptRepository(), SessionStore(), SessionTracker(), AudioCache(), DispatcherProvider())
    idleUntil("the item to load") { vm.audioController.isPrepared }
    // The server may hold a later position from another test: start one second in.
    val start = 1.0
    vm.seekTo(start)
    idleUntil("the seek") { Math.abs(vm.audioController.currentPosition() - start) < 0.05 }

    // From 1.0, forward adds 4 to reach 5.0, and rewind takes 2 off to reach 3.0. These are the
    // steps the settings flows 4 and 2 give.
    vm.forward()
    idleUntil("the skip forward") { Math.abs(vm.audioController.currentPosition() - (start + 4.0)) < 0.05 }
    vm.rewind()
    idleUntil("the skip back") { Math.abs(vm.audioController.currentPosition() - (start + 2.0)) < 0.05 }
    vm.nextChapter()
    val second = vm.trackInfo.chapters[1].start
    idleUntil("the next chapter") { Math.abs(vm.audioController.currentPosition() - second) < 0.05 }
    // A seek's position is saved shortly after it (ScheduledUpdate).
    idleUntil("the seek's save") { runBlocking { syncApi.position("abs-1", "li-night-train") }?.let { Math.abs(it - second) < 0.05 } == true }
    // From the second chapter's start, previousChapter goes to the first chapter's start, 0.
    vm.previousChapter()
    idleUntil("the previous chapter") { Math.abs(vm.audioController.currentPosition()) < 0.05 }
    vm.nextChapter()
    idleUntil("the next chapter again") { Math.abs(vm.audioController.currentPosition() - second) < 0.05 }
    vm.setSpeed(1.5f)
    // flushPosition runs on each pass so statusFlow picks up the new rate.
    idleUntil("the speed") { vm.audioController.flushPosition(); vm.audioController.statusFlow.value.rate == 1.5f }

    vm.togglePlayPause()
    assertTrue(vm.audioController.player!!.playWhenReady)
    // A zero duration makes the timer end at once: the state returns to off and the player is
    // stopped.
    vm.setSleepTimer(SleepTimerDuration(0))
    idleUntil("the sleep timer") { vm.baseUiState.value.sleepTimer == unnamed.SleepTimerOff.INSTANCE }
    assertEquals(Player.STATE_IDLE, vm.audioController.player!!.playbackState)

    // At the end of the chapter: playing from seven seconds before the first chapter's end, the
    // fade starts five seconds before it and stops the player there.
    val end = vm.trackInfo.chapters[0].end
    vm.seekTo(end - 7.0)
    // The timer above left the player idle, so prepare() is needed before play().
    vm.audioController.player!!.prepare()
    vm.audioController.player!!.play()
    vm.setSleepTimer(unnamed.SleepTimerEndOfChapter.INSTANCE)
    idleUntil("the chapter's end") { vm.baseUiState.value.sleepTimer == unnamed.SleepTimerOff.INSTANCE }
    assertEquals(Player.STATE_IDLE, vm.audioController.player!!.playbackState)
    assertTrue(vm.audioController.currentPosition() >= end - 5.0)

    ViewModelStore().apply { put("player", vm) }.clear()
    service.onDestroy()
  }

  /** The player route from the program's start: Listen on an audiobook's detail opens its player at its first chapter. */
  // Its own sandbox, as BookDetailTest's route test has.
  @Test @Config(instrumentedPackages = ["com.tortemex.app.player.route"])
  fun detailOpensThePlayer() {
    // ScreenDriver runs against the class's shared servers.
    val driver = ScreenDriver(servers)
    val service = Robolectric.buildService(AudioPlayerService::class.java).create().get()
    shadowOf(app).setComponentNameAndServiceForBindService(
      ComponentName(app, AudioPlayerService::class.java), service.onBind(Intent(MediaSessionService.SERVICE_INTERFACE)))
    val books = ((app as TortemexApplication).c() as AppComponent).pageSourceProvider.get() as unnamed.BookRepository
    runBlocking { books.syncItemsWithProgress("lib-books") }
    driver.navigator.navigate("library_item_detail/li-night-train")
    driver.await("the detail screen") { it.contains("Listen") }
    driver.tap("Listen")
    // The player screen shows the book's texts and the chapter count, and no longer shows the
    // Listen button.
    driver.await("the player") { it.containsAll(listOf("Night Train", "Cora Vale", "Chapter 1 of 2", "Chapters (2)")) && !it.contains("Listen") }
    service.onDestroy()
  }

  /** DefaultDemuxerFactory (media3's DefaultExtractorsFactory copy) puts the Content-Type's demuxer first, then the uri's, then the fixed order. */
  @Test fun extractorFactoryOrdersByTypeAndUri() {
    // The Content-Type says Ogg and the uri ends in .mp3. So Ogg comes first, Mp3 second, and the
    // fixed order resumes with Flv.
    val demuxers = unnamed.DefaultDemuxerFactory().createDemuxers(android.net.Uri.parse("https://host/book.mp3"), mapOf("Content-Type" to listOf("audio/ogg")))
    assertEquals(listOf("OggDemuxer", "Mp3Demuxer", "FlvDemuxer"), demuxers.take(3).map { it.javaClass.simpleName })
    // The fixed list is kept after the promoted entries, so fragmented MP4 is still among the
    // results.
    assertTrue(demuxers.any { it is androidx.media3.extractor.mp4.FragmentedMp4Extractor })
  }

  /** MediaSessionProxy sends a seek to the session binder as a one-way transaction with the session's interface token. */
  @Test fun sessionProxySendsSeek() {
    val received = mutableListOf<Any>()
    val proxy = unnamed.MediaSessionProxy()
    // A local Binder: transact calls onTransact on the same thread, so received is filled before
    // seekTo returns.
    proxy.remote = object : android.os.Binder() {
      override fun onTransact(code: Int, data: android.os.Parcel, reply: android.os.Parcel?, flags: Int): Boolean {
        data.enforceInterface("androidx.media3.session.IMediaSession")
        // Values are read in the order written: a null callback binder, the sequence 7, the
        // position 1234 and the flags. Flag 1 is IBinder.FLAG_ONEWAY.
        received.addAll(listOf(code, data.readStrongBinder() == null, data.readInt(), data.readLong(), flags))
        return true
      }
    }
    proxy.seekTo(null, 7, 1234L)
    assertEquals(listOf(3038, true, 7, 1234L, 1), received)
  }

  /** DispatchTask runs a controller's command only while the controller may send it; otherwise the session answers -4. */
  @Test fun dispatchTaskChecksTheControllersCommands() {
    val sent = mutableListOf<Int>()
    val ran = mutableListOf<Int>()
    val handler = object : unnamed.KeyEventHandler() {
      override fun onRequest(request: unnamed.KeyEventRequest) {}
      override fun sendResult(request: unnamed.KeyEventRequest, sequence: Int, result: Any) { sent += (result as unnamed.DispatchResult).result.resultCode }
      override fun setItems(request: unnamed.KeyEventRequest, items: List<*>, startIndex: Int, startPositionMs: Long): Any? = null
    }
    val owner = unnamed.DispatchOwner()
    // The registry accepts every request, allows only COMMAND_PLAY_PAUSE by code, and rejects
    // every custom command.
    owner.e = object : unnamed.ControllerRegistry() {
      override fun R(request: unnamed.KeyEventRequest) = true
      override fun T(request: unnamed.KeyEventRequest, commandCode: Int) = commandCode == Player.COMMAND_PLAY_PAUSE
      override fun U(request: unnamed.KeyEventRequest, command: unnamed.SettingEntry) = false
    }
    val action = object : unnamed.DispatchAction {
      override fun onCommand(handler: unnamed.KeyEventHandler, request: unnamed.KeyEventRequest, sequence: Int): Any? { ran += sequence; return null }
    }
    val request = unnamed.KeyEventRequest()
    // Task 1 passes the check and runs. Task 2 asks for COMMAND_STOP and task 3 carries a custom
    // command, so both are refused, and each sends -4 without running.
    unnamed.DispatchTask(owner, request, null, handler, 1, Player.COMMAND_PLAY_PAUSE, action).run()
    unnamed.DispatchTask(owner, request, null, handler, 2, Player.COMMAND_STOP, action).run()
    unnamed.DispatchTask(owner, request, unnamed.SettingEntry(androidx.media3.session.SessionCommand("x", android.os.Bundle.EMPTY)), handler, 3, 0, action).run()
    assertEquals(listOf(1), ran)
    assertEquals(listOf(-4, -4), sent)
  }
}
