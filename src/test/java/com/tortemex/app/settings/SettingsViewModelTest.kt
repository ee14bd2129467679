package com.tortemex.app.settings

import android.os.Looper
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AppComponent
import unnamed.AppState
import unnamed.BookRepository
import unnamed.BookRequestHandler
import unnamed.BookSyncRepository
import unnamed.CrashReporter
import unnamed.HighlightPreferences
import unnamed.ItemsApi
import unnamed.ModeDispatchCoroutine
import unnamed.NetworkMonitor
import unnamed.PlaybackPreferences
import unnamed.PrefsKeys
import unnamed.ProviderFactory
import unnamed.SessionSource
import unnamed.SettingsRepository
import unnamed.SettingsViewModel
import unnamed.ThemeMode
import unnamed.ThemePreferences
import unnamed.UpdateChecker

/**
 * SettingsViewModel built from the component's parts: it shows the crash report that the crash file
 * (index 110) holds, the theme that ThemePreferences (index 84) stores, and a switch that
 * ModeDispatchCoroutine writes.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsViewModelTest {
  private val app = RuntimeEnvironment.getApplication() as TortemexApplication
  private val component = app.c() as AppComponent

  /** Runs the main looper (where the view model's scope runs) until the condition holds. */
  private fun idleUntil(what: String, condition: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 20_000
    while (!condition()) {
      assertTrue("timed out waiting for $what", System.currentTimeMillis() < deadline)
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
      Thread.sleep(10)
    }
  }

  @Test
  fun showsCrashReportThemeAndWrittenSwitch() {
    val crashFile = component.crashReportFileProvider.get() as File
    crashFile.writeText("java.lang.IllegalStateException: boom")
    val store = PreferenceDataStoreFactory.create(produceFile = { File(app.filesDir, "datastore/settings_test.preferences_pb") })
    val themePrefs = component.uiPreferencesProvider.get() as ThemePreferences
    val viewModel = SettingsViewModel(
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
    assertEquals("java.lang.IllegalStateException: boom", viewModel.fileSnapshot!!.content)

    // The view model's state flows run while something collects them, as the screen does.
    val scope = CoroutineScope(Dispatchers.Main)
    scope.launch { viewModel.themeMode.collect {} }
    scope.launch { viewModel.dynamicColorState.collect {} }
    runBlocking { themePrefs.setTheme(ThemeMode.Dark) }
    idleUntil("the stored theme") { viewModel.themeMode.value == ThemeMode.Dark }
    idleUntil("the dynamic-colour default") { viewModel.dynamicColorState.value == true }

    // ModeDispatchCoroutine mode 0 writes the dynamic-colour switch off through the view model.
    @Suppress("UNCHECKED_CAST")
    val write = scope.launch(block = ModeDispatchCoroutine(viewModel, false, null, 0) as suspend CoroutineScope.() -> Unit)
    idleUntil("the switch write") { write.isCompleted }
    idleUntil("the switch to show off") { viewModel.dynamicColorState.value == false }
    assertEquals(false, runBlocking { AppState(store).dynamicColorFlow.first() })
    scope.cancel()
    crashFile.delete()
  }
}
