package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

/** DataStore's preferences store under the name BookRequestHandler gives it (ProviderFactory index 107's store). */
typealias NetworkContext = DataStore<Preferences>
