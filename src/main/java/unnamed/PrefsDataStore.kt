/*
 * Gives DataStore<Preferences> a short alias and a getData() call that returns the store's data
 * Flow unchanged.
 */
package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow

/**
 * The preferences DataStore under the name ThemePreferences gives it (ProviderFactory's
 * PreferencesStore), with the Java-form read of its data that the file calls.
 */
typealias PrefsDataStore = DataStore<Preferences>

fun PrefsDataStore.getData(): Flow<Preferences> = data
