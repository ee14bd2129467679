package unnamed

import kotlinx.coroutines.flow.SharingStarted

/**
 * The sharing policy of LibraryViewModel2's state flows: as the other view models share theirs,
 * upstream stays alive for 5 seconds after the last subscriber, and the last value is kept.
 */
object SharePolicy {
    /**
     * A resubscribe within 5000 ms reuses the running upstream. Long.MAX_VALUE means the cached
     * value never expires.
     */
    fun standard(): SharingStarted = SharingStarted.WhileSubscribed(5000L, Long.MAX_VALUE)
}

/** SavedStateHandle.getStateFlow under the name LibraryViewModel2 calls: the saved value under [key] as a state flow. */
fun <T> androidx.lifecycle.SavedStateHandle.stateFlow(key: String, initialValue: T): kotlinx.coroutines.flow.StateFlow<T> =
    getStateFlow(key, initialValue)
