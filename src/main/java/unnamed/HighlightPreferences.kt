/*
 * Reads the highlight color as a flow built over the DataStore's preference data and saves a new
 * color through DataStore.edit; the companion holds the string preference key.
 */
package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow

class HighlightPreferences(
    private val dataStore: DataStore<Preferences>
) {
    val highlightColor: Flow<HighlightColor> = HighlightColorFlow(9, dataStore.data, this)

    suspend fun setHighlightColor(color: HighlightColor) {
        dataStore.edit(HighlightColorEdit(12, null, color))
    }

    companion object {

        @JvmField val highlightColorKey: Preferences.Key<String> =
            stringPreferencesKey("highlight_color")

    }
}
