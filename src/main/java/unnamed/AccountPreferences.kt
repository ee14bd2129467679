package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

/**
 * ProviderFactory index 36: a preferences class over its DataStore (index 37). No file holds it and
 * no compiled caller reads it yet, so it only holds the store it is built from.
 */
class AccountPreferences(val dataStore: DataStore<Preferences>)
