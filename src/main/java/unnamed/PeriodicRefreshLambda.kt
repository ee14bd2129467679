/*
 * Handles a press gesture. It launches a start action with the press offset, suspends until the
 * pointer is released or the press is cancelled, and then launches an end action carrying that
 * outcome. Both actions run in the given scope, so the handler does not wait for either one.
 */
package unnamed

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.foundation.interaction.MutableInteractionSource as LoadedFlag
import unnamed.press.StateFlowHolder

internal class PeriodicRefreshLambda(
    private val sessionKey: CoroutineScope,
    private val hasLoaded: LoadedFlag,
    private val isRefreshing: StateFlowHolder
) : suspend (PressGestureScope, Offset) -> Unit {

    override suspend fun invoke(pressScope: PressGestureScope, offset: Offset) {
        sessionKey.launch(block = GestureStartAction(hasLoaded, offset, isRefreshing, null, 3))
        // true on release, false when the press is cancelled.
        val released = pressScope.tryAwaitRelease()
        sessionKey.launch(block = GestureEndAction(hasLoaded, released, isRefreshing, null))
    }
}
