package unnamed

class DeviceIdStore(val preferences: PreferenceStore) {
    suspend fun readDeviceId(): String {
        // A missing key gives an empty string.
        var retVal = ""
        DataStoreOps.edit(preferences) { prefs ->
            retVal = prefs[DEVICE_ID_KEY].orEmpty()
        }
        return retVal
    }

    companion object {
        @JvmField
        val DEVICE_ID_KEY = PrefKey("device_id")
    }
}
