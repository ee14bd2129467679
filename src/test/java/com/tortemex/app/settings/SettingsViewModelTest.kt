package com.tortemex.app.settings

import android.content.Intent
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import java.lang.reflect.Proxy
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import com.tortemex.app.ConnectForm
import com.tortemex.app.ScreenDriver
import unnamed.HttpService
import com.tortemex.app.TortemexApplication
import java.io.File
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.tortemex.stubs.servers.StandInServers
import unnamed.AppComponent
import unnamed.AppState
import unnamed.BookRepository
import unnamed.BookRequestHandler
import unnamed.BookSyncRepository
import unnamed.CrashReporter
import unnamed.DispatcherHolder
import unnamed.HighlightPreferences
import unnamed.ItemsApi
import unnamed.LibraryEntity
import unnamed.ModeDispatchCoroutine
import unnamed.NetworkMonitor
import unnamed.PlaybackPreferences
import unnamed.PrefsKeys
import unnamed.ServerDao
import unnamed.ServerLibraries
import unnamed.ServerRecord
import unnamed.ProviderFactory
import unnamed.SessionSource
import unnamed.SettingsRepository
import unnamed.SettingsViewModel
import unnamed.ThemeMode
import unnamed.ThemePreferences
import unnamed.UiState
import unnamed.WindowSizeInfo
import unnamed.UpdateChecker

/**
 * SettingsViewModel built from the component's parts: it shows the crash report that the crash file
 * (index 110) holds, the theme that ThemePreferences (index 84) stores, and a switch that
 * ModeDispatchCoroutine writes; and each stored server with its libraries in their stored order and
 * the version it reports (the Audiobookshelf stand-in).
 */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own: compose keeps the first activity's frame clock for the rest of a sandbox.
@Config(instrumentedPackages = ["com.tortemex.app.settings.drawer"])
class SettingsViewModelTest {
  companion object {
    /** The stand-ins of the drawer test: the update check's address is set before the app (and its update service) starts. */
    private lateinit var servers: StandInServers

    @JvmStatic @BeforeClass fun startServers() {
      servers = StandInServers.start(0, 0, 0)
      System.setProperty(HttpService.BASE_URL_PROPERTY, servers.updateUrl())
    }

    @JvmStatic @AfterClass fun stopServers() {
      System.clearProperty(HttpService.BASE_URL_PROPERTY)
      servers.close()
    }
  }

  /**
   * The application comes from Robolectric, and its component is cast so that the providers can be
   * reached.
   */
  private val app = RuntimeEnvironment.getApplication() as TortemexApplication
  private val component = app.c() as AppComponent

  /** Runs the main looper (where the view model's scope runs) until the condition holds. */
  private fun idleUntil(what: String, condition: () -> Boolean) {
    // The deadline is twenty seconds of wall-clock time; the failure message names what was
    // awaited.
    val deadline = System.currentTimeMillis() + 20_000
    while (!condition()) {
      assertTrue("timed out waiting for $what", System.currentTimeMillis() < deadline)
      // idleFor advances the paused main looper by 10 ms and runs what falls due; the sleep gives
      // work on other threads real time to move on.
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
      Thread.sleep(10)
    }
  }

  /**
   * Being lazy, the DataStore is built once per test instance and shared by every preference class
   * made from it, since two active DataStores on one file are not allowed.
   */
  private val store by lazy { PreferenceDataStoreFactory.create(produceFile = { File(app.filesDir, "datastore/settings_test.preferences_pb") }) }
  private val themePrefs by lazy { component.uiPreferencesProvider.get() as ThemePreferences }
  /**
   * This file is written and deleted again by the first test.
   */
  private val crashFile by lazy { component.crashReportFileProvider.get() as File }

  /**
   * Every call builds a new view model; its arguments come from the component's providers or from
   * numbered ProviderFactory entries, each cast to the parameter's type.
   */
  private fun viewModel() = SettingsViewModel(
      CrashReporter(crashFile),
      SettingsRepository(store),
      component.itemsApiProvider.get() as ItemsApi,
      component.pageSourceProvider.get() as BookRepository,
      component.prefsKeysProvider.get() as PrefsKeys,
      ProviderFactory(component, 106).get() as BookRequestHandler,
      SessionSource(store),
      AppState(store),
      PlaybackPreferences(store),
      themePrefs,
      ProviderFactory(component, 108).get() as BookSyncRepository,
      ProviderFactory(component, 3).get() as NetworkMonitor,
      component.startupCoordinatorProvider.get() as UpdateChecker,
      HighlightPreferences(store),
    )

  @Test
  fun showsCrashReportThemeAndWrittenSwitch() {
    // The file is written before construction, and the assertion below runs with no idling, so the
    // snapshot is read when the view model is built.
    crashFile.writeText("java.lang.IllegalStateException: boom")
    val viewModel = viewModel()
    assertEquals("java.lang.IllegalStateException: boom", viewModel.fileSnapshot!!.content)

    // The view model's state flows run while something collects them, as the screen does.
    val scope = CoroutineScope(Dispatchers.Main)
    // The collectors are empty; the tests read the values through .value.
    scope.launch { viewModel.themeMode.collect {} }
    scope.launch { viewModel.dynamicColorState.collect {} }
    runBlocking { themePrefs.setTheme(ThemeMode.Dark) }
    idleUntil("the stored theme") { viewModel.themeMode.value == ThemeMode.Dark }
    // With nothing written to the store, the switch reads true.
    idleUntil("the dynamic-colour default") { viewModel.dynamicColorState.value == true }

    // ModeDispatchCoroutine mode 0 writes the dynamic-colour switch off through the view model.
    @Suppress("UNCHECKED_CAST")
    val write = scope.launch(block = ModeDispatchCoroutine(viewModel, false, null, 0) as suspend CoroutineScope.() -> Unit)
    // Completion of the write is awaited first, then its effect on the view model's state.
    idleUntil("the switch write") { write.isCompleted }
    idleUntil("the switch to show off") { viewModel.dynamicColorState.value == false }
    // A second AppState over the same store reads the flag back, showing that false was stored and
    // not only shown.
    assertEquals(false, runBlocking { AppState(store).dynamicColorFlow.first() })
    // Cancelling the scope stops both collectors, and deleting the crash file keeps its report
    // from the other tests.
    scope.cancel()
    crashFile.delete()
  }

  @Test
  fun showsEachServerWithItsLibrariesAndVersion() {
    val servers = StandInServers.start(0, 0, 0)
    try {
      runBlocking {
        (component.itemDaoProvider.get() as ServerDao).saveServer(ServerRecord("srv-1", servers.audiobookshelfUrl(), StandInServers.USER, "audiobookshelf", true, false))
        (component.dispatcherHolderProvider.get() as DispatcherHolder).replaceBooks(
          "srv-1",
          listOf(LibraryEntity("lib-1", "Books", "book", "srv-1", false), LibraryEntity("lib-2", "Podcasts", "podcast", "srv-1", false)),
        )
        // The libraries' stored order for the server, newest first.
        (ProviderFactory(component, 106).get() as BookRequestHandler).execute("srv-1", listOf("lib-2", "lib-1"))
      }
      // The view model is built only after the seeding, so its flows start from the stored rows.
      val viewModel = viewModel()
      val scope = CoroutineScope(Dispatchers.Main)
      scope.launch { viewModel.themedPages.collect {} }
      scope.launch { viewModel.statusPending.collect {} }
      // With no servers yet the file emits an empty list (LoadLibrariesCoroutine), so wait for the map.
      idleUntil("the server under its id") { (viewModel.themedPages.value as? Map<*, *>)?.isNotEmpty() == true }
      assertEquals("srv-1", ((viewModel.themedPages.value as Map<*, *>)["srv-1"] as ServerRecord).id)
      idleUntil("the server's libraries") { (viewModel.statusPending.value as? Map<*, *>)?.isNotEmpty() == true }
      val libraries = (viewModel.statusPending.value as Map<*, *>)["srv-1"] as ServerLibraries
      // The libraries follow the stored order, not the order in which they were inserted.
      assertEquals(listOf("lib-2", "lib-1"), libraries.libraries.map { it.id })
      // SettingsLaunchLambda 23 asks each stored server its version (TranslationCollector mode 0).
      idleUntil("the server's version") { viewModel.statusFlow.value.isNotEmpty() }
      assertEquals("2.17.0", viewModel.statusFlow.value["srv-1"])
      scope.cancel()
    } finally {
      servers.close()
    }
  }

  /**
   * Collects the tree depth-first, each parent before its children, into out.
   */
  private fun nodes(node: SemanticsNode, out: MutableList<SemanticsNode>) {
    out.add(node)
    node.children.forEach { nodes(it, out) }
  }

  /** An activity whose Hilt view-model factory hands every class to the default factory (no @HiltViewModel keys). */
  class PlainHiltActivity : ComponentActivity(), GeneratedComponentManager<Any> {
    /**
     * The proxy implements both interfaces; getViewModelKeys returns an empty map, and every other
     * method called on it returns null.
     */
    override fun generatedComponent(): Any = Proxy.newProxyInstance(
      javaClass.classLoader, arrayOf(HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint::class.java, GeneratedComponent::class.java),
    ) { _, method, _ -> if (method.name == "getViewModelKeys") emptyMap<Class<*>, Boolean>() else null }
  }

  /**
   * The settings screen (UiState.readAloudSettings, its content SettingsScreen) takes the view model
   * from its owner, shows its sections and the installed version, and choosing "Dark" stores the
   * app theme.
   */
  @Test
  fun settingsScreenShowsSectionsAndStoresTheChosenTheme() {
    val viewModel = viewModel()
    // setup() takes the activity through create, start and resume before content is set.
    val activity = Robolectric.buildActivity(PlainHiltActivity::class.java).setup().get()
    // The owner already holds the view model under the default key, as the screen asks for it.
    ViewModelProvider(activity, object : ViewModelProvider.Factory {
      @Suppress("UNCHECKED_CAST")
      override fun <T : ViewModel> create(modelClass: Class<T>): T = viewModel as T
    })[SettingsViewModel::class.java]
    val view = ComposeView(activity)
    // The composable is called in its Composer-taking form, so the content is a plain Function2
    // and setContent is reached by reflection with that parameter type.
    val content = object : Function2<Any?, Any?, Unit> {
      override fun invoke(composer: Any?, changed: Any?) {
        UiState.readAloudSettings(WindowSizeInfo(0, 0), {}, {}, {}, null, composer as Composer, 0)
      }
    }
    ComposeView::class.java.getMethod("setContent", Function2::class.java).invoke(view, content)
    activity.setContentView(view)
    // Light is stored first, so that choosing Dark later is a change that can be seen.
    runBlocking { themePrefs.setTheme(ThemeMode.Light) }
    fun shown(): List<SemanticsNode> = mutableListOf<SemanticsNode>().also {
      // The ComposeView's first child is the compose root; the unmerged tree keeps every text in a
      // node of its own.
      nodes((view.getChildAt(0) as RootForTest).semanticsOwner.unmergedRootSemanticsNode, it)
    }
    fun texts() = shown().flatMap { node -> node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList() }
    // The installed-version text marks the screen as loaded before the labels are checked.
    idleUntil("the settings") { texts().contains("Installed: v2.7.5") }
    for (label in listOf("Settings", "Servers", "Appearance", "Reading", "Listening", "Readaloud", "Crash reports", "App version", "Light", "Dark", "System")) {
      // The failure message lists every text shown, so a missing label is easy to find.
      assertTrue(texts().toString(), texts().contains(label))
    }
    val dark = shown().first { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "Dark" } == true }
    // The walk goes up from the "Dark" text to its nearest ancestor with an OnClick action, since
    // the text node itself may have none.
    generateSequence(dark) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }
      .config[SemanticsActions.OnClick].action!!.invoke()
    // The stored theme is checked, not the screen.
    idleUntil("the stored theme") { runBlocking { themePrefs.themeFlow.first() } == ThemeMode.Dark }
  }

  /**
   * From the program's start: signed in, the home screen's drawer entry "Settings" opens the
   * settings (the settings route, its view model from the component), which list the server; the
   * update check there finds the update stand-in's release, which Install hands to the package
   * installer; "Add server" goes to the sign-in screen.
   */
  @Test
  fun settingsOpenFromTheHomeDrawer() {
    run {
      val app = ScreenDriver(servers)
      app.tap("Settings")
      app.await("the settings with the server") { texts ->
        texts.containsAll(listOf("Servers", "Appearance", "Add server")) && texts.any { it.contains(servers.audiobookshelfUrl()) }
      }
      // A scroll far larger than the screen reaches the update row at the bottom.
      app.scroll(10_000f)
      app.await("the update row") { it.contains("Check") }
      app.tap("Check")
      app.await("the stand-in's release") { texts -> texts.any { it.contains("Update available: v99.0.0") } }
      // Install downloads the APK into the cache's updates folder and hands it to the package installer.
      app.tap("Install")
      app.await("the installer's start") { texts -> texts.any { it.contains("Starting installer") } }
      // nextStartedActivity takes the intent that the shadow application recorded for the
      // installer.
      val install = shadowOf(app.activity.application).nextStartedActivity
      // The APK is offered through the file provider's content URI, never as a file path.
      assertEquals(listOf(Intent.ACTION_VIEW, "application/vnd.android.package-archive", "content://com.tortemex.app.fileprovider/updates/update.apk"),
        listOf(install.action, install.type, install.dataString))
      // The flags must equal exactly these two, with no others set.
      assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION, install.flags)
      // The downloaded APK must exist in the cache and must not be empty.
      assertTrue(File(app.activity.cacheDir, "updates/update.apk").length() > 0)
      // Scrolling back up brings "Add server" into reach.
      app.scroll(-10_000f)
      app.tap("Add server")
      // Seeing "Connect" while "Appearance" is gone shows that the settings screen was left.
      app.await("the connect form") { it.contains("Connect") && !it.contains("Appearance") }
    }
  }

  /**
   * From the program's start: in settings, a swipe across a stored server's row (its
   * SwipeToDismissBox, ScreenFactoryLambda) removes the server (removeServer); a short one, short of
   * the box's threshold, leaves it; the row below a removed one keeps its place.
   */
  @Test
  fun swipingAServerRowRemovesIt() {
    val app = ScreenDriver(servers)
    val dao = component.itemDaoProvider.get() as ServerDao
    runBlocking { dao.saveServer(ServerRecord("srv-st", servers.storytellerUrl(), StandInServers.USER, "STORYTELLER", false, false)) }
    app.tap("Settings")
    app.await("the two servers") { texts -> texts.any { it.contains(servers.storytellerUrl()) } && texts.any { it.contains(servers.audiobookshelfUrl()) } }
    // A swipe of a tenth of the way stays short of the threshold, so the row must remain.
    app.swipeLeft(servers.storytellerUrl(), 0.1f)
    app.await("the settings") { it.contains("Appearance") }
    // The server must still be stored after the short swipe.
    assertTrue(runBlocking { dao.getServer("srv-st") } != null)
    // The row below a removed one keeps its place: a row's swipe is its server's, not its position's.
    runBlocking { dao.saveServer(ServerRecord("srv-anna", servers.storytellerUrl(), "anna", "STORYTELLER", false, false)) }
    // The wait needs two "Review matches" entries, one for each storyteller row.
    app.await("anna's row above, with its matches") { texts -> texts.any { it.contains("STORYTELLER · anna") } && texts.count { it.startsWith("Review matches") } == 2 }
    app.swipeLeft("STORYTELLER · anna", 1f)
    app.await("anna's row gone") { texts -> texts.none { it.contains("STORYTELLER · anna") } }
    // The remaining storyteller row must still start at or right of the window's left edge,
    // showing it did not take over the removed row's swipe offset.
    assertTrue(ConnectForm.nodes(app.activity).first { ConnectForm.text(it).contains("STORYTELLER · ${StandInServers.USER}") }.positionInWindow.x >= 0f)
    app.swipeLeft(servers.storytellerUrl(), 1f)
    // The Audiobookshelf row must stay after the storyteller row is removed.
    app.await("the server's row gone") { texts -> texts.none { it.contains(servers.storytellerUrl()) } && texts.any { it.contains(servers.audiobookshelfUrl()) } }
    // The full swipe also deletes the stored server.
    assertEquals(null, runBlocking { dao.getServer("srv-st") })
  }
}
