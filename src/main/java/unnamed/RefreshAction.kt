/*
 * Runs one refresh step for the view model: with no current item it syncs progress through the
 * repository, otherwise it resolves the segment locally, and either way it then seeks to delay
 * with threshold.
 */
package unnamed

import kotlin.math.max

internal class RefreshAction(
    private val vm: MediaPlayerViewModel,
    private val delay: Double,
    private val threshold: Float,
) : suspend () -> Unit {
    override suspend fun invoke() {
        val current = this.vm.currentItem
        if (current == null) {
            this.vm.repository.syncProgress(
                this.vm.lastKey, this.vm.itemId, this.delay, this.vm.timeline.position
            )
        } else {
            val now = System.currentTimeMillis()
            this.vm.lastSyncTime = now
            val result = current.resolveSegment(this.delay, now)
            // Keeps the later of the local clock and the segment's timestamp; now 1000 and
            // timestamp 1200 leaves 1200.
            this.vm.lastSyncTime = max(this.vm.lastSyncTime, result.timestamp)
        }
        this.vm.positionController.seekTo(this.delay, this.threshold)
    }
}
