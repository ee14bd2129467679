package unnamed

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The colour that each preferences snapshot holds under HighlightPreferences.highlightColorKey;
 * a missing or unknown name gives BLUE. Written from HighlightPreferences, which builds it as case
 * 9 of a merged flow class that no file holds; only that case is known.
 */
class HighlightColorFlow(
    private val kind: Int,
    private val source: Flow<Preferences>,
    private val owner: HighlightPreferences,
) : Flow<HighlightColor> {

    override suspend fun collect(collector: FlowCollector<HighlightColor>) {
        // There is one emission per snapshot, even when the colour is unchanged.
        source.collect { preferences ->
            val name = preferences[HighlightPreferences.highlightColorKey]
            // A missing key (null) or a name that no constant has gives BLUE. Unlike valueOf, this
            // never throws.
            collector.emit(HighlightColor.entries.firstOrNull { it.name == name } ?: HighlightColor.BLUE)
        }
    }
}
