package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange

/**
 * Passes the snapshot's position to [action]; every kind does the same.
 */
class DelayedActionCoroutine(
    private val kind: Int,
    private val action: suspend (Any, Offset) -> Unit,
    private val context: Any,
    private val snapshot: PointerInputChange,
) {
    suspend fun run() {
        // The position is read from the snapshot once, before the action runs.
        val capturedDuration = snapshot.position.packedValue
        val forwardDuration = Offset(capturedDuration)
        action.invoke(context, forwardDuration)
    }
}
