package unnamed

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The theme that each preferences snapshot holds under ThemePreferences.themeKey; a missing or
 * unknown name gives System. Written from ThemePreferences, which builds it as case 0 of the merged
 * flow class SwitchFlow (pending: its collectors are in no file); only that case is known.
 */
class ThemeFlow(
    private val upstream: Flow<Preferences>,
    private val caseIndex: Int,
) : Flow<ThemeMode> {

    override suspend fun collect(collector: FlowCollector<ThemeMode>) {
        upstream.collect { preferences ->
            val name = preferences[ThemePreferences.themeKey]
            collector.emit(ThemeMode.entries.firstOrNull { it.name == name } ?: ThemeMode.System)
        }
    }
}
