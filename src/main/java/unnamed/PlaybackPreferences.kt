/*
 * Stores four playback settings in a Preferences DataStore. Each one is exposed as a flow that
 * falls back to a fixed default while its key is unset, and it is written by a suspend setter that
 * makes one edit call.
 */
package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class PlaybackPreferences(private val store: DataStore<Preferences>) {

    /**
     * Each flow maps the whole store data, so a change to any key re-emits here and collectors can
     * see the same value twice.
     */
    val defaultPlaybackSpeed: Flow<Float> =
        store.data.map { it[defaultPlaybackSpeedKey] ?: 1f }

    val skipIntervalSeconds: Flow<Int> =
        store.data.map { it[skipIntervalSecondsKey] ?: 30 }

    val rewindIntervalSeconds: Flow<Int> =
        store.data.map { it[rewindIntervalSecondsKey] ?: 10 }

    val rewindOnResumeSeconds: Flow<Int> =
        store.data.map { it[rewindOnResumeSecondsKey] ?: 3 }

    /**
     * Setters store values without checks, so zero, negative or huge values are persisted as
     * given.
     */
    suspend fun saveDefaultSpeed(speed: Float) {
        store.edit { it[defaultPlaybackSpeedKey] = speed }
    }

    suspend fun saveSkipInterval(seconds: Int) {
        store.edit { it[skipIntervalSecondsKey] = seconds }
    }

    suspend fun saveRewindInterval(seconds: Int) {
        store.edit { it[rewindIntervalSecondsKey] = seconds }
    }

    suspend fun saveRewindOnResume(seconds: Int) {
        store.edit { it[rewindOnResumeSecondsKey] = seconds }
    }

    /**
     * These names are the persisted keys. Renaming one leaves earlier saved values unread, and its
     * flow falls back to the default.
     */
    companion object {
        private val defaultPlaybackSpeedKey = floatPreferencesKey("default_playback_speed")
        private val skipIntervalSecondsKey = intPreferencesKey("skip_interval_seconds")
        private val rewindIntervalSecondsKey = intPreferencesKey("rewind_interval_seconds")
        private val rewindOnResumeSecondsKey = intPreferencesKey("rewind_on_resume_seconds")
    }
}
