package com.tortemex.app.prefs

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import com.tortemex.app.TortemexApplication
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import unnamed.AppComponent
import unnamed.PrefsKeys
import unnamed.ThemeMode
import unnamed.ThemePreferences

/**
 * The theme chosen through ThemePreferences (ProviderFactory's UiPreferences, index 84) is written
 * to the store's file, read back through the component's store (index 85), and re-read from the file
 * by a second store.
 */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own: the store's delegate is process-wide and keeps the files directory of the
// first application that used it, which another test class (the activity's) may have been.
@Config(instrumentedPackages = ["com.tortemex.app.prefs"])
class ThemePreferencesTest {

  @Test
  fun themeWrittenThroughThePreferencesIsReadBackFromTheStore() = runBlocking {
    val app = RuntimeEnvironment.getApplication() as TortemexApplication
    // The component is the application's own, so the preferences share the store that the app
    // uses.
    val component = app.c() as AppComponent
    val prefs = component.uiPreferencesProvider.get() as ThemePreferences
    // The provider hands back one instance, not a new one on each call.
    assertSame(prefs, component.uiPreferencesProvider.get())
    // Before any write, the theme reads as System.
    assertEquals(ThemeMode.System, prefs.themeFlow.first())

    prefs.setTheme(ThemeMode.Dark)

    val file = File(app.filesDir, "datastore/ui_preferences.preferences_pb")
    assertTrue(file.exists())
    // ISO-8859-1 maps every byte to a character, so the key's name can be found in the binary
    // protobuf file.
    assertTrue(String(file.readBytes(), Charsets.ISO_8859_1).contains("app_theme"))
    @Suppress("UNCHECKED_CAST")
    val store = component.uiPreferencesStoreProvider.get() as DataStore<Preferences>
    assertSame(prefs.dataStore, store)
    // The theme, the library order and the keys each have their own store, so each has its own
    // file.
    assertNotSame(store, component.libraryOrderStoreProvider.get())
    assertSame(component.prefsKeysStoreProvider.get(), (component.prefsKeysProvider.get() as PrefsKeys).dataStore)
    assertNotSame(store, component.prefsKeysStoreProvider.get())
    // A new ThemePreferences over the same store reads Dark, so the value lives in the store, not
    // in the object.
    assertEquals(ThemeMode.Dark, ThemePreferences(store).themeFlow.first())
    // The theme is stored as its name string.
    assertEquals("Dark", store.data.first()[ThemePreferences.themeKey])

    // Re-read from disk: a second store over a copy of the file (one store per file in a process).
    val copy = File(app.filesDir, "datastore/ui_preferences_copy.preferences_pb")
    file.copyTo(copy, overwrite = true)
    val reread = PreferenceDataStoreFactory.create(produceFile = { copy })
    assertEquals(ThemeMode.Dark, ThemePreferences(reread).themeFlow.first())
  }
}
