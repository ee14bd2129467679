package unnamed

import androidx.datastore.preferences.core.MutablePreferences
import kotlin.coroutines.Continuation

/**
 * The DataStore edit of HighlightPreferences.setHighlightColor: the colour's name under
 * highlightColorKey. Written from that call, which builds it as case 12 of a merged suspend
 * lambda that no file holds; only that case is known.
 */
class HighlightColorEdit(
    private val kind: Int,
    private val continuation: Continuation<*>?,
    private val color: HighlightColor,
) : suspend (MutablePreferences) -> Unit {

    /**
     * Only the colour's name is written. Other keys in the preferences are left as they are.
     */
    override suspend fun invoke(preferences: MutablePreferences) {
        // The name is stored rather than the ordinal, so reordering constants keeps stored
        // colours.
        preferences[HighlightPreferences.highlightColorKey] = color.name
    }
}
