/*
 * Two progress helpers: one saves progress after a 400 ms delay in the view model's scope, the
 * other forwards progress for itemId to the clock.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal fun MediaPlayerViewModel.scheduleProgressUpdate(
    progressPercent: Float,
) {
    viewModelScope.launch {
        delay(400)
        // lastKey is read after the delay, so its value at that moment decides whether the save
        // happens.
        if (lastKey.isEmpty()) return@launch
        audioController.saveProgress(pendingSave, progressPercent)
        startSeconds = null
    }
}

internal suspend fun MediaPlayerViewModel.persistProgress(
    progressPercent: Float,
) {
    clock.updateProgress(itemId, progressPercent)
}
