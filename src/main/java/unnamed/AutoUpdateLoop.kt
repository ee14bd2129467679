/*
 * Keeps playback progress in step with the view model: every ten seconds it reads the player
 * position and either accepts it as forward progress or seeks to a position resolved from the
 * current item. maxPosition holds the furthest accepted position, lastSyncTime never moves
 * backwards, and each accepted position is emitted to positionUpdates.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Returns Nothing because the loop has no exit, so only cancellation of the calling coroutine,
 * raised at a suspension point such as delay, stops it.
 */
internal suspend fun runAutoUpdate(viewModel: MediaPlayerViewModel): Nothing {
    val positionUpdates = viewModel.positionUpdates
    val player = viewModel.player
    while (true) {
        delay(10_000L)

        // Without a current item, a successful progress sync skips this round
        if (viewModel.currentItem == null) {
            if (viewModel.ensureSession(player.computePosition(), 0L)) continue
        }

        val item = viewModel.currentItem
        val audioPos = player.computePosition()
        val rawAudio = player.session.state.value.active

        if (item != null) {
            // Acceptance window: with maxPosition 100.0, a position of 97.0 is accepted and 96.9
            // goes to the seek branch.
            if (rawAudio && audioPos >= viewModel.maxPosition - 3.0) {
                viewModel.lastSyncTime = System.currentTimeMillis()
                viewModel.maxPosition = maxOf(viewModel.maxPosition, audioPos)
                val result = item.resolveSegment(audioPos, viewModel.lastSyncTime)
                viewModel.lastSyncTime = maxOf(viewModel.lastSyncTime, result.timestamp)
                positionUpdates.emit(audioPos)
            } else {
                // When audio is inactive or behind, a resolved position, if present, becomes the
                // seek target and resets maxPosition, which can lower it.
                val result = item.resolveSegment(audioPos, 0L)
                val target = result.position
                if (target != null) {
                    val targetPos = target.toDouble()
                    player.seekTo(targetPos)
                    viewModel.maxPosition = targetPos
                }
                viewModel.lastSyncTime = maxOf(viewModel.lastSyncTime, result.timestamp)
            }
            continue
        }

        if (!rawAudio) continue

        // Ignores positions more than three seconds behind the furthest one reached
        val maxPosition = viewModel.maxPosition
        if (!(audioPos >= maxPosition - 3.0)) continue
        viewModel.maxPosition = maxOf(maxPosition, audioPos)

        if (viewModel.itemId.isNotEmpty()) {
            val currentPos = player.computePosition()
            val speed = viewModel.playbackInfo.speed
            viewModel.viewModelScope.launch(block = ProgressSaveAction(viewModel, currentPos, speed, null))
        }
        positionUpdates.emit(audioPos)
    }
}
