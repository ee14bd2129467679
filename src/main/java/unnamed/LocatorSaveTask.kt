/*
 * Every 30 seconds, sends the host's current locator as JSON to the sync service for this
 * document; when the service returns a pulled position, parses that JSON back into a Locator and
 * stores it. Other results are ignored, and the loop repeats until its coroutine is cancelled.
 */
package unnamed

import kotlinx.coroutines.delay
import org.json.JSONObject
import org.readium.r2.shared.publication.Locator
import unnamed.PositionPulled as SyncSuccess
import unnamed.PositionUnchanged as SyncSkipped
import unnamed.ReaderViewModel as ReaderHost

class LocatorSaveTask(private val viewModel: ReaderHost) {

    suspend fun run() {
        while (true) {
            delay(30_000)
            // With no current locator, nothing is sent and the loop waits another 30 seconds.
            val locator = viewModel.currentLocator ?: continue
            val syncResult = viewModel.syncService.runSync(viewModel.documentId, locator.toJSON().toString())
            when (syncResult) {
                is SyncSuccess -> {
                    try {
                        // If the JSON can't be parsed or fromJSON yields null, the store keeps its
                        // previous locator.
                        Locator.fromJSON(JSONObject(syncResult.json))?.let {
                            viewModel.locatorStore.update(it)
                        }
                    } catch (e: Exception) {
                    }
                }
                SyncSkipped, SyncFailed, SyncUnavailable -> {
                }
            }
        }
    }
}
