/*
 * themeFlow wraps the data store's data in SwitchFlow variant 0; setTheme hands ip4.f a
 * ThemeEditLambda carrying the chosen theme.
 */
package unnamed

import androidx.datastore.preferences.core.stringPreferencesKey
import unnamed.ThemeMode

class ThemePreferences(val dataStore: PrefsDataStore) {

    companion object {
        @JvmField val themeKey = stringPreferencesKey("app_theme")
    }

    val themeFlow = SwitchFlow(dataStore.getData(), 0)

    suspend fun setTheme(theme: ThemeMode) {
        ip4.f(dataStore, ThemeEditLambda(0, null, theme))
    }
}
