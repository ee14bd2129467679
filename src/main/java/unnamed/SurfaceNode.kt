package unnamed

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNode
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.invalidateSubtree
import androidx.compose.ui.semantics.Role
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.launch

/**
 * Written from SurfaceNodeElement, a combined-clickable element (its hash covers interaction
 * source, indication, enabled, label, role, the click callback and haptic feedback): the
 * interaction source that its presses are reported to.
 */
typealias SurfaceSpec = MutableInteractionSource

/**
 * The clickable surface's node: a tap runs the callback, and each press is reported to the
 * interaction source as a Press followed by a Release (or a Cancel when the press is not released).
 */
class SurfaceNode(
    private var onClick: () -> Unit,
    private var interactionSource: SurfaceSpec?,
) : DelegatingNode() {
    /**
     * The node starts enabled until applySpec sets a value.
     */
    private var enabled = true

    /** The press in progress, disposed when the node is given a new configuration. */
    var overlay: DisposableHandle? = null

    private val pointerInput = delegate(SuspendingPointerInputModifierNode {
        detectTapGestures(
            onPress = { offset ->
                val source = interactionSource
                if (enabled && source != null) {
                    val press = PressInteraction.Press(offset)
                    // Emitting in the node's scope keeps onPress from blocking, so it can go
                    // straight on to wait for the release.
                    this@SurfaceNode.coroutineScope.launch { source.emit(press) }
                    // Disposing this handle emits a Cancel for this press.
                    overlay = DisposableHandle { this@SurfaceNode.coroutineScope.launch { source.emit(PressInteraction.Cancel(press)) } }
                    // This suspends until the pointer goes up (true) or the gesture is cancelled
                    // (false).
                    val released = tryAwaitRelease()
                    // The handle is cleared before the final emit, so a press that has ended can't
                    // be cancelled afterwards.
                    overlay = null
                    this@SurfaceNode.coroutineScope.launch {
                        // Release and Cancel carry the same Press object, so the source can pair
                        // them with it.
                        source.emit(if (released) PressInteraction.Release(press) else PressInteraction.Cancel(press))
                    }
                }
            },
            onTap = { if (enabled) onClick() },
        )
    })

    /** Takes the element's values (the unused ones are the element's fixed defaults). */
    fun applySpec(
        spec: SurfaceSpec?,
        downstream: Any?,
        force: Boolean,
        notify: Boolean,
        collector: String?,
        rawConfig: Role?,
        currentContext: () -> Unit,
    ) {
        interactionSource = spec
        // The notify argument is the enabled flag. A disabled node neither emits presses nor runs
        // onClick.
        enabled = notify
        onClick = currentContext
    }

    /** Restarts the gesture handling; with invalidateGeometry the whole subtree is invalidated. */
    fun notifyChanged(invalidateGeometry: Boolean) {
        if (invalidateGeometry) {
            invalidateSubtree()
        } else {
            // This cancels and restarts the tap detection, which ends any press in progress.
            pointerInput.resetPointerInputHandler()
        }
    }
}
