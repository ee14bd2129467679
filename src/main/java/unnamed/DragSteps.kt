package unnamed

import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.changedToUpIgnoreConsumed
import androidx.compose.ui.input.pointer.positionChangeIgnoreConsumed

/**
 * The steps of foundation's drag detector (DragGestureDetector.kt) whose compose-ui members take
 * value classes, so that SuspendCalls' Java state machine can call them: pointer ids as longs.
 */
object DragSteps {
    /** Whether the event holds no change of the pointer, or only its up (isPointerUp). */
    @JvmStatic
    fun isPointerUp(event: PointerEvent, pointerId: Long): Boolean =
        event.changes.firstOrNull { it.id.value == pointerId }?.pressed != true

    /** The event's change of the pointer, or null. */
    @JvmStatic
    fun changeOf(event: PointerEvent, pointerId: Long): PointerInputChange? =
        event.changes.firstOrNull { it.id.value == pointerId }

    /** The event's first change whose pointer is down, or null. */
    @JvmStatic
    fun firstPressed(event: PointerEvent): PointerInputChange? = event.changes.firstOrNull { it.pressed }

    /** The change's pointer id. */
    @JvmStatic
    fun idOf(change: PointerInputChange): Long = change.id.value

    /**
     * Counts a release even when another handler has consumed it.
     */
    @JvmStatic
    fun changedToUp(change: PointerInputChange): Boolean = change.changedToUpIgnoreConsumed()

    /** How far the change moved along the axis (its y for Vertical, x otherwise), consumed or not. */
    @JvmStatic
    fun axisChange(change: PointerInputChange, axis: ScrollAxis): Float {
        // A move already consumed by another handler still counts.
        val delta = change.positionChangeIgnoreConsumed()
        // Every axis but Vertical uses x, e.g. a move of (3, -5) gives -5 for Vertical and 3
        // otherwise.
        return if (axis == ScrollAxis.Vertical) delta.y else delta.x
    }

}
