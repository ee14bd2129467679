/*
 * Turns wheel-style events into queued drag deltas and runs them as a drag with velocity tracking.
 * hitTest negates each historical and current delta, keeps those the scroll logic does not adjust
 * to zero, and queues them on an unbounded channel. emitSelectionUpdate later drains that channel,
 * merges it with the triggering delta, dispatches one drag and hands the velocity to onStopped.
 */
package unnamed

import androidx.compose.ui.unit.Velocity
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.Job as SelectionState
import unnamed.NestedScrollLogic as ChunkStream
import unnamed.WheelDelta as DragDelta
import unnamed.WheelEvent as ItemList

internal class NearestItemTracker(
    layoutInfo: ChunkStream,
    coordinator: ScrollCoordinator,
    context: ScrollContext,
) : DragInputHandler(layoutInfo, coordinator, context) {
    /**
     * With unlimited capacity, trySend fails only once the channel is closed, so no delta is
     * dropped for lack of room.
     */
    val dragEvents: Channel<DragDelta> = Channel(Channel.UNLIMITED)
    var selection: SelectionState? = null

    // Queues the negated deltas of the first item and its history; true if any was queued
    fun hitTest(
        x: ItemList,
    ): Boolean {
        // Becomes true once any trySend succeeds; the trailing || keeps an earlier success from
        // being cleared by a later failure.
        var hasDiscontinuity: Boolean

        val layoutInfo = axis as ChunkStream
        val focusedItem = x.items.firstOrNull()

        if (focusedItem != null) {
            val navInfo = focusedItem.history ?: emptyList()
            hasDiscontinuity = false

            for (index in 0 until navInfo.size) {
                val cursor = navInfo[index]
                // Negates both packed coordinates
                val anchor = -cursor.delta

                if (layoutInfo.adjust(layoutInfo.toAxisValue(anchor)) != 0.0f) {
                    hasDiscontinuity =
                        dragEvents.trySend(DragDelta(anchor, cursor.uptime, false)).isSuccess || hasDiscontinuity
                }
            }

            val anchor = -focusedItem.delta
            // A type 12 event is queued even when its adjusted value is zero, and it passes that
            // flag as the third DragDelta argument.
            val isRightToLeft = x.type == 12
            if (layoutInfo.adjust(layoutInfo.toAxisValue(anchor)) != 0.0f || isRightToLeft) {
                hasDiscontinuity =
                    dragEvents.trySend(DragDelta(anchor, focusedItem.uptime, isRightToLeft)).isSuccess ||
                        hasDiscontinuity
            }
        } else {
            hasDiscontinuity = false
        }

        // Also reports true while inProgress is set, even when nothing was queued.
        return hasDiscontinuity || inProgress
    }

    companion object {
        /** Feeds [event] and any queued deltas to the velocity trackers, runs the drag and reports the velocity. */
        suspend fun emitSelectionUpdate(
            tracker: NearestItemTracker,
            axis: ChunkStream,
            event: DragDelta,
        ) {
            // The primary tracker takes x offsets and the secondary takes y, each with the event
            // time.
            val holder = tracker.velocityTrackers as DelegateHolder2

            var combined = event
            (holder.primary as AxisVelocityTracker).add(event.offset.x, event.timeMillis)
            (holder.secondary as AxisVelocityTracker).add(event.offset.y, event.timeMillis)

            // Draining here folds everything queued since the last run into a single drag, so an
            // event plus three queued deltas gives one dispatch of their merge.
            val pending = reduceSelection(tracker.dragEvents)
            if (pending != null) {
                (holder.primary as AxisVelocityTracker).add(pending.offset.x, pending.timeMillis)
                (holder.secondary as AxisVelocityTracker).add(pending.offset.y, pending.timeMillis)
                combined = combined.merge(pending)
            }

            tracker.runDrag { dispatchDelta(tracker, axis, combined) }

            @Suppress("UNCHECKED_CAST")
            val onStopped = tracker.onStopped as suspend (Velocity) -> Unit
            val velocity =
                Velocity(
                    (holder.primary as AxisVelocityTracker).velocity(Float.MAX_VALUE),
                    (holder.secondary as AxisVelocityTracker).velocity(Float.MAX_VALUE),
                )
            onStopped(velocity)
        }

        /** Combines all queued deltas into one, or returns null when none are queued. */
        fun reduceSelection(channel: Channel<DragDelta>): DragDelta? {
            // tryReceive never suspends, so the loop stops as soon as the channel is empty.
            val poll = { channel.tryReceive().getOrNull() }
            var combined: DragDelta? = null
            val events =
                iterator {
                    while (true) {
                        yield(poll() ?: break)
                    }
                }
            // Folds from the left: queued a, b, c give a.merge(b).merge(c), and an empty channel
            // leaves null.
            while (events.hasNext()) {
                var next = events.next()
                if (combined != null) {
                    next = combined.merge(next)
                }
                combined = next
            }
            return combined
        }
    }
}
