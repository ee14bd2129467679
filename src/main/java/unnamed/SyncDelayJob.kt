/*
 * Waits syncSettleDelay, submits the state to the sink, then stores it in the owner's secondary or
 * primary slot; cancellation during the wait does neither.
 */
package unnamed

import kotlinx.coroutines.delay
import unnamed.StateSlotOwner as StateOwner

class SyncDelayJob(
    private val sink: StateSink,
    private val state: PendingState,
    private val owner: StateOwner,
    private val secondary: Boolean,
) {
    suspend fun run() {
        delay(syncSettleDelay)

        sink.submit(state)
        // Remember the state once it has been submitted
        if (secondary) {
            owner.secondaryState = state
        } else {
            owner.primaryState = state
        }
    }
}
