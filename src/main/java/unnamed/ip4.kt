package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit

/**
 * A renamed library helper: `f` is DataStore's `Preferences.edit` (one atomic edit of the store).
 * Other callers call more members of it (`t`, `i`, `j`); only `f` is written here.
 */
object ip4 {
    @JvmStatic
    suspend fun f(store: DataStore<Preferences>, transform: suspend (MutablePreferences) -> Unit): Preferences =
        store.edit(transform)
}
