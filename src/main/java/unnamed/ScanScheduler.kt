package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

/**
 * The library scans asked for while the app runs (ProviderFactory index 102, built on its own
 * scope, index 103). TortemexApplication starts `observeScanRequests()` once at start; each request
 * runs its scan on the scheduler's scope, one after another. Written from the caller; the requests
 * come from the callers that ask for a scan.
 */
class ScanScheduler(private val scope: CoroutineScope) {
    /**
     * The channel is unlimited, so trySend fails only once it is closed, never for lack of room.
     */
    private val requests = Channel<suspend () -> Unit>(Channel.UNLIMITED)

    fun requestScan(scan: suspend () -> Unit) {
        // The trySend result is ignored; a request sent after the channel closes is dropped
        // without notice.
        requests.trySend(scan)
    }

    suspend fun observeScanRequests() {
        for (scan in requests) {
            // join makes each scan finish before the next one starts, so scans run one at a time
            // in request order.
            scope.launch { scan() }.join()
        }
    }
}
