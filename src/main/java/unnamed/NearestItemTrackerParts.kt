package unnamed

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.util.VelocityTracker1D
import androidx.compose.ui.unit.Velocity
import kotlin.math.max

/*
 * Written from NearestItemTracker's calls (foundation's mouse-wheel scrolling logic of a
 * scrollable, internal to the library): its base with the scroll state, the velocity trackers and
 * the stop callback, the wheel event it reads, the queued deltas, and the scroll each delta runs.
 */

/** A wheel event: its changes, first the one that scrolls, and its type. */
class WheelEvent(@JvmField val items: List<WheelChange>, @JvmField val type: Int)

/** A wheel change: its scroll delta, its time in milliseconds, and the changes batched before it. */
class WheelChange(val delta: Offset, @JvmField val uptime: Long, @JvmField val history: List<WheelChange>?)

/** A queued wheel delta: summed with the later ones, at the later time, applied at once if either asks. */
class WheelDelta(val offset: Offset, @JvmField val timeMillis: Long, @JvmField val shouldApplyImmediately: Boolean) {
    /**
     * For example, (0,3) at 100 ms merged with (0,5) at 120 ms gives (0,8) at 120 ms, applied at
     * once if either one asked.
     */
    fun merge(other: WheelDelta): WheelDelta =
        WheelDelta(offset + other.offset, max(timeMillis, other.timeMillis), shouldApplyImmediately || other.shouldApplyImmediately)
}

/** The velocity along one axis, from the deltas added at their times. */
class AxisVelocityTracker {
    /**
     * Differential data: each point is a delta, not a position.
     */
    private val tracker = VelocityTracker1D(isDataDifferential = true)

    /**
     * The library takes the time first, then the value.
     */
    fun add(delta: Float, timeMillis: Long) = tracker.addDataPoint(timeMillis, delta)

    /**
     * The result is clamped to plus or minus maximum, which must be positive.
     */
    fun velocity(maximum: Float): Float = tracker.calculateVelocity(maximum)
}

/** What a wheel drag scrolls: the scrollable's state, scrolled at user-input priority. */
class ScrollCoordinator(@JvmField val state: ScrollableState) {
    /**
     * User-input priority cancels a running scroll of equal or lower priority.
     */
    suspend fun scroll(block: suspend ScrollScope.() -> Unit) = state.scroll(MutatePriority.UserInput, block)
}

/** The scrollable's callback for the end of a wheel scroll, with the velocity it ended at. */
class ScrollContext(@JvmField val onStopped: suspend (Velocity) -> Unit)

/** A drag in progress: dispatches a delta along the scroll's axis. */
class WheelDragScope(private val scope: ScrollScope) {
    fun dispatchDelta(tracker: DragInputHandler, axis: NestedScrollLogic, delta: WheelDelta) {
        scope.scrollBy(axis.adjust(axis.toAxisValue(delta.offset)))
    }
}

/**
 * The base of the wheel logic: the scrollable's logic ([axis]), what it scrolls and its stop
 * callback; whether a drag runs, and one velocity tracker for each axis (held in a DelegateHolder2,
 * as the copy reads them).
 */
open class DragInputHandler(
    @JvmField val axis: Any,
    @JvmField val coordinator: ScrollCoordinator,
    @JvmField val context: ScrollContext,
) {
    var inProgress = false
        private set

    val velocityTrackers: Any = DelegateHolder2(AxisVelocityTracker(), AxisVelocityTracker())

    val onStopped: Any get() = context.onStopped

    suspend fun runDrag(block: suspend WheelDragScope.() -> Unit) {
        // Cleared in finally, so a scroll that is cancelled or fails still resets the flag.
        inProgress = true
        try {
            coordinator.scroll { WheelDragScope(this).block() }
        } finally {
            inProgress = false
        }
    }
}
