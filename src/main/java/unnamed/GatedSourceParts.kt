package unnamed

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Velocity

/*
 * Written from GatedSource's calls (foundation's nested-scroll connection of a scrollable, which
 * hands the scroll left over by its children on to the scrollable's logic; that logic is internal
 * to the library). Offsets and velocities travel packed in longs, as the copy keeps them.
 */

/** The part of a nested scroll a connection takes: what is left after the scroll (onPostScroll) and after the fling (onPostFling). */
interface ByteSource {
    /** Takes from [available] (packed Offset) after the children used [consumed]; what it used, packed. */
    fun readBytes(index: Int, offset: Long, size: Long): Long

    /** Takes from the [length] velocity (packed) left after the children's fling; what it used. */
    suspend fun readBytesAsync(offset: Long, length: Long): ResultBox
}

/** A packed two-axis value (an Offset or a Velocity) handed back boxed. */
class ResultBox(@JvmField val value: Long) {
    companion object {
        /** The first velocity less the second, axis by axis. */
        @JvmStatic
        fun combine(first: Long, second: Long): Long = (Velocity(first) - Velocity(second)).packedValue
    }
}

private val Velocity.packedValue: Long
    get() = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)

private fun Velocity(packed: Long) = Velocity(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))

private fun Offset(packed: Long) = Offset(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))

private val Offset.packedValue: Long
    get() = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)

/**
 * A scrollable's logic as GatedSource reads it (foundation's ScrollingLogic): its state, axis,
 * direction and fling.
 */
class NestedScrollLogic(
    @JvmField val reader: ScrollReader,
    @JvmField val orientation: Orientation,
    @JvmField val reverseDirection: Boolean,
    @JvmField val flingBehavior: FlingBehavior,
) {
    /** Whether a fling runs now. */
    var closed = false
        private set

    /** The packed offset along this axis. */
    fun toChunk(offset: Long): Float = Offset(offset).let { if (orientation == Orientation.Horizontal) it.x else it.y }

    /** The offset along this axis (NearestItemTracker). */
    fun toAxisValue(offset: Offset): Float = if (orientation == Orientation.Horizontal) offset.x else offset.y

    /** The delta in the scroll's direction (NearestItemTracker). */
    fun adjust(delta: Float): Float = check(delta)

    /** The delta in the scroll's direction. */
    fun check(delta: Float): Float = if (reverseDirection) -delta else delta

    /** The delta as a packed offset along this axis. */
    fun finish(delta: Float): Long =
        (if (orientation == Orientation.Horizontal) Offset(delta, 0f) else Offset(0f, delta)).packedValue

    /** Flings with the packed velocity; the velocity left, packed. */
    suspend fun readAsync(velocity: Long): ResultBox {
        val along = check(Velocity(velocity).let { if (orientation == Orientation.Horizontal) it.x else it.y })
        var left = along
        closed = true
        try {
            reader.state.scroll {
                left = with(flingBehavior) { performFling(along) }
            }
        } finally {
            closed = false
        }
        val back = check(left)
        return ResultBox((if (orientation == Orientation.Horizontal) Velocity(back, 0f) else Velocity(0f, back)).packedValue)
    }
}

/** The scrollable's state as GatedSource reads it: busy while a scroll is in progress; a raw delta is dispatched to it. */
class ScrollReader(@JvmField val state: ScrollableState) {
    fun isEof(): Boolean = state.isScrollInProgress

    fun read(delta: Float): Float = state.dispatchRawDelta(delta)
}

