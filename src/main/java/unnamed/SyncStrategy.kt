package unnamed

import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Runs one item's sync at a time per (server, item, kind) (ProviderFactory index 29), so a sweep
 * and a reader never send the same position twice at once. Written from BookmarkSync's call.
 */
class SyncStrategy {
    private val locks = ConcurrentHashMap<String, Mutex>()

    suspend fun sync(serverId: String, itemId: String, type: SyncContentType, task: suspend () -> Unit) {
        // ConcurrentMap.getOrPut keeps one Mutex per key even when callers race. The Mutex is not
        // reentrant, so a nested sync on the same key suspends forever.
        locks.getOrPut("$serverId/$itemId/$type") { Mutex() }.withLock { task() }
    }
}
