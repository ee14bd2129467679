package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow

/**
 * The preferences DataStore under the name ThemePreferences gives it (ProviderFactory's
 * PreferencesStore), with the Java-form read of its data that the file calls.
 */
typealias n91 = DataStore<Preferences>

/**
 * Lets Java call getData on the alias; it returns the same flow as data.
 */
fun n91.getData(): Flow<Preferences> = data
