/*
 * Keeps a snapshot in a state flow and merges incoming snapshots according to the current one's
 * kind. An uninitialized or lock state is replaced outright, a versioned one is replaced only by a
 * newer version, and a Data value is kept.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class DataStoreHolder {

    val dataState: MutableStateFlow<Any>

    constructor() {
        dataState = MutableStateFlow<Any>(UNINITIALIZED)
    }

    constructor(size: Int) {
        dataState = MutableStateFlow<Any>(IntArray(size))
    }

    suspend fun collectInto(collector: EpubNavigationCollector) {
        dataState.collect(collector)
    }

    fun getData(): DataSnapshot = dataState.value as DataSnapshot
    fun updateData(transform: DataSnapshot) {
        // The lambda may run more than once if another update races it, and each run re-reads the
        // latest value.
        dataState.update { value ->
            when (val current = value as DataSnapshot) {
                is ReadWriteLockImpl,
                UNINITIALIZED,
                -> transform
                is VersionedSnapshot -> {
                    // Equal versions keep the current snapshot; for example, current 5 with
                    // incoming 5 stays 5, while incoming 6 replaces it.
                    if (transform.version <= current.version) {
                        current
                    } else {
                        transform
                    }
                }
                is Data -> {
                    current
                }
                is UnexpectedSnapshot -> {
                    error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                }
            }
        }
    }
}
