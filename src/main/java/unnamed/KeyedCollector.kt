package unnamed

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

/**
 * The map step of SwitchFlow's cases 0 to 13 and 15 to 19, which SwitchFlow builds as
 * `SwitchLambda(collector, key)` (imported under that name: SwitchLambda.java is
 * another merged class). No file holds it; written from SwitchFlow's callers. Each value of the
 * upstream flow goes to [downstream] mapped by [key]:
 * - 1: a preferences snapshot gives the theme stored under ThemePreferences.themeKey (ThemePreferences, case 0);
 * - 15, 16, 17: a stored number of seconds gives a Double, a missing one 30, 15 and 0 (ReaderHost's skip-forward,
 *   skip-back and rewind seconds, cases 9 to 11, read as MediaPlayerViewModel reads PlayerSettings' through MappedFlow);
 * - 18: a colour name gives the HighlightColor of that name, BLUE when unknown (ReaderHost, case 12);
 * - any other key (no caller shows its map) hands the value on unchanged.
 */
class KeyedCollector(
    private val downstream: FlowCollector<Any?>,
    private val key: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        val mapped = when (key) {
            1 -> {
                // A missing theme key gives a null name, which matches no entry, so System. Any
                // value other than Preferences fails the cast.
                val name = (value as Preferences)[ThemePreferences.themeKey]
                ThemeMode.entries.firstOrNull { it.name == name } ?: ThemeMode.System
            }
            // A missing value gives SKIP_FORWARD; a stored 10 gives 10.0.
            15 -> (value as Number?)?.toDouble() ?: PlaybackDefaults.SKIP_FORWARD
            16 -> (value as Number?)?.toDouble() ?: PlaybackDefaults.SKIP_BACK
            // Missing rewind seconds give 0.0.
            17 -> (value as Number?)?.toDouble() ?: 0.0
            // A HighlightColor is kept as it is. A name must match an entry exactly, so other case
            // gives BLUE.
            18 -> value as? HighlightColor ?: HighlightColor.entries.firstOrNull { it.name == value } ?: HighlightColor.BLUE
            else -> value
        }
        // Every value is passed on; keys without a mapping hand it on unchanged.
        downstream.emit(mapped)
    }
}
