package unnamed

import kotlinx.coroutines.delay

/**
 * Mode 0 publishes the controller's state every 250 ms until cancelled; any
 * other mode runs the fade-out once.
 */
class PollingCoroutine(
    private val mode: Int,
    private val poller: AudiobookPlaybackController,
) {
    suspend fun run() {
        when (mode) {
            0 -> {
                // State is published at once on start. The loop ends only when delay throws on
                // cancellation.
                while (true) {
                    poller.publishState()
                    delay(250L)
                }
            }
            else -> {
                poller.fadeOut()
            }
        }
    }
}
