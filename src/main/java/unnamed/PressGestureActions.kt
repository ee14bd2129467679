package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.geometry.Offset
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import unnamed.press.StateFlowHolder

/**
 * Written from PeriodicRefreshLambda: the two halves of a press gesture (foundation's press
 * interaction handling). The start emits a Press at the offset and keeps it in the state; the
 * end emits a Release (or a Cancel when the press was not released) for the kept press.
 */
class GestureStartAction(
    private val source: MutableInteractionSource,
    private val offset: Offset,
    private val state: StateFlowHolder,
    private val completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The press is emitted before it is kept, so the end step only ever finds presses already
        // sent.
        val press = PressInteraction.Press(offset)
        source.emit(press)
        state.value = press
    }
}

class GestureEndAction(
    private val source: MutableInteractionSource,
    private val released: Boolean,
    private val state: StateFlowHolder,
    private val completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // With no kept press there is nothing to release or cancel, so nothing is emitted.
        val press = state.value ?: return
        // Release and Cancel carry the same Press object, so observers can pair them with the
        // start.
        source.emit(if (released) PressInteraction.Release(press) else PressInteraction.Cancel(press))
        // Cleared afterwards, so a second end step emits nothing.
        state.value = null
    }
}
