/*
 * Reads a device id string from a preferences DataStore under the device_id key, giving an empty
 * string when none is stored.
 */
package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey

class DeviceIdStore(val preferences: DataStore<Preferences>) {
    suspend fun readDeviceId(): String {
        var retVal = ""
        // The read happens inside edit's transform, which leaves the preferences unchanged.
        preferences.edit { prefs ->
            retVal = prefs[DEVICE_ID_KEY].orEmpty()
        }
        return retVal
    }

    companion object {
        @JvmField
        val DEVICE_ID_KEY = stringPreferencesKey("device_id")

        /** The same key, under the name SentenceQuoteTask's kind 3 reads it by. */
        @JvmField
        val idKey = DEVICE_ID_KEY
    }
}
