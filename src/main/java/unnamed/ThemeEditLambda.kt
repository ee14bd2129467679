package unnamed

import androidx.datastore.preferences.core.MutablePreferences
import kotlin.coroutines.Continuation

/**
 * The DataStore edit of ThemePreferences.setTheme: the theme's name under themeKey. Written from
 * that call, which builds it as case 0 of a merged suspend lambda; SentenceQuoteTask (pending)
 * holds the same edit as its kind 0, in another constructor shape.
 */
class ThemeEditLambda(
    private val kind: Int,
    private val continuation: Continuation<*>?,
    private val theme: ThemeMode,
) : suspend (MutablePreferences) -> Unit {

    override suspend fun invoke(preferences: MutablePreferences) {
        // Stores the enum's name, so renaming a ThemeMode constant leaves earlier saved values
        // unmatched.
        preferences[ThemePreferences.themeKey] = theme.name
    }
}
