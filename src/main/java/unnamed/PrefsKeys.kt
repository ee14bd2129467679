package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

/**
 * ProviderFactory's PrefsKeys (index 99): the preferences store that holds one string per book
 * under "last_<bookId>" (DownloadCoroutine kind 3 writes it, PageFinder case 5 reads it), and
 * SessionDependencies' keys. No file holds it; written from its callers, which call no member of
 * it yet: only the store that ProviderFactory hands it.
 */
class PrefsKeys(val dataStore: DataStore<Preferences>)
