package unnamed;

import androidx.datastore.preferences.core.MutablePreferences;

/**
 * DataStore's MutablePreferences.freeze (internal to the library, so Kotlin outside it cannot call
 * it; StateUpdateLambda freezes the state that an edit returns): later edits to it are refused.
 */
public final class PreferencesFreezer {
    private PreferencesFreezer() {
    }

    public static void freeze(MutablePreferences preferences) {
        // The suffixed name is how Java reaches the library's internal freeze. It depends on the
        // library's module name.
        preferences.freeze$datastore_preferences_core_release();
    }
}
