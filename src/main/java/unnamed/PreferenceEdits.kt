package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlin.coroutines.Continuation

/**
 * DataStore's `Preferences.edit` under the name BookRequestHandler calls it by
 * (`Failures.runWithin`, imported under that name): one atomic edit of the store, run by a
 * decompiled suspend lambda (DownloadCoroutine) that takes the MutablePreferences.
 */
object PreferenceEdits {
    @Suppress("UNCHECKED_CAST")
    suspend fun runWithin(store: DataStore<Preferences>, transform: Function2<MutablePreferences, Continuation<Unit>, Any?>): Preferences =
        store.edit(transform as suspend (MutablePreferences) -> Unit)
}
