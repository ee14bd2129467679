/*
 * Carries a scrollable's nested-scroll and fling pieces, with offsets and velocities passed
 * between them as single longs. NestedScrollLogic is the centre. send scrolls by a delta inside a
 * given scroll scope, and readAsync runs a fling on the state and reports the velocity left. load
 * drives that fling in continuation form, and FlingDispatch asks the parents before and after.
 * closed and key are the only mutable fields, and closed is true only while readAsync's fling
 * runs.
 */
package unnamed

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher
import androidx.compose.ui.unit.Velocity
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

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
    /** The two velocities added axis by axis (DelayedDurationSum). */
    operator fun plus(other: ResultBox): ResultBox = ResultBox((Velocity(value) + Velocity(other.value)).packedValue)

    companion object {
        /** The first velocity less the second, axis by axis. */
        @JvmStatic
        fun combine(first: Long, second: Long): Long = (Velocity(first) - Velocity(second)).packedValue
    }
}

/**
 * x's raw bits fill the high 32 bits and y's the low 32. The mask is needed because toLong
 * sign-extends: y = -1f has bits forming a negative int, which would otherwise set every high bit
 * and overwrite x.
 */
private val Velocity.packedValue: Long
    get() = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)

/**
 * ushr shifts without sign fill to recover x's bits, and toInt keeps only the low 32 bits, which
 * are y's; this unpacks exactly what packedValue packed.
 */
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

    /** The scope of the scroll in progress, which [send] scrolls in (ScrollingLogic's outerStateScope). */
    @JvmField
    var key: ScrollScope? = null

    /** The nested flings before and after this scrollable's own (ScrollingLogic's nestedScrollDispatcher). */
    @JvmField
    val delays = FlingDispatch(NestedScrollDispatcher())

    /** Scrolls [scope] by the packed [offset] along this axis ([source] as given); what it used, packed (ScrollingLogic's performScroll). */
    fun send(scope: ScrollScope?, offset: Long, source: Int): Long = finish(check(scope!!.scrollBy(check(toChunk(offset)))))

    /** The fling of [available] (DelayedDurationSum); the velocity left. */
    suspend fun awaitChunk(available: ResultBox): ResultBox = readAsync(available.value)

    /**
     * The fling of the packed [velocity] as LoaderContinuation re-enters it (ScrollingLogic's
     * doFlingAnimation): label 0 starts the fling and keeps the velocity left in the frame's
     * reference, label 1 takes it from the resumed result; the velocity left, as a ResultBox.
     */
    fun load(velocity: Long, continuation: SuspendFrame): Any? {
        // A frame whose label has its sign bit set is a resumed call of this same function, so it
        // is reused after clearing that bit; any other continuation gets a fresh frame wrapping
        // it.
        val frame = if (continuation is LoaderContinuation && continuation.label and Int.MIN_VALUE != 0) {
            continuation.also { it.label -= Int.MIN_VALUE }
        } else {
            LoaderContinuation(this, continuation)
        }
        when (frame.label) {
            0 -> {
                // A failed resume result is rethrown before any work starts.
                Failures.throwOnFailure(frame.result)
                // The box holds the full velocity until the fling's result replaces it.
                val left = ElementRef()
                left.element = ResultBox(velocity)
                frame.`L$0` = left
                // The label moves to 1 before the call, so a later resume lands in the branch that
                // stores the result.
                frame.label = 1
                val done = runSuspending(frame) { readAsync(velocity) }
                // On suspension the marker goes back to the caller, and the result arrives later
                // by resume.
                if (done === COROUTINE_SUSPENDED) return done
                left.element = done
            }
            1 -> {
                Failures.throwOnFailure(frame.result)
                frame.`L$0`.element = frame.result
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Both paths end here with the velocity left, either returned directly or delivered by the
        // resume.
        return frame.`L$0`.element
    }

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
        // The velocity is reduced to this axis and turned into the scroll's direction; for
        // example, reversed and vertical with y = -800 gives 800.
        val along = check(Velocity(velocity).let { if (orientation == Orientation.Horizontal) it.x else it.y })
        var left = along
        // closed is true only for the fling's duration; the finally resets it even when the fling
        // throws or is cancelled.
        closed = true
        try {
            reader.state.scroll {
                left = with(flingBehavior) { performFling(along) }
            }
        } finally {
            closed = false
        }
        // Applying check again undoes the reversal, so in the example above a leftover 100 comes
        // back as -100, packed as Velocity(0, -100).
        val back = check(left)
        return ResultBox((if (orientation == Orientation.Horizontal) Velocity(back, 0f) else Velocity(0f, back)).packedValue)
    }
}

/** The scrollable's state as GatedSource reads it: busy while a scroll is in progress; a raw delta is dispatched to it. */
class ScrollReader(@JvmField val state: ScrollableState) {
    fun isEof(): Boolean = state.isScrollInProgress

    /**
     * Returns the part of the delta the state consumed.
     */
    fun read(delta: Float): Float = state.dispatchRawDelta(delta)
}


/** A nested-scroll dispatcher's flings as ScrollingLogic's fling lambda calls them (DelayedDurationSum): before and after the own fling. */
class FlingDispatch(@JvmField val dispatcher: NestedScrollDispatcher) {
    /** What the parents take of [available] before the own fling (dispatchPreFling). */
    suspend fun awaitDelay(available: ResultBox): ResultBox = ResultBox(dispatcher.dispatchPreFling(Velocity(available.value)).packedValue)

    /** What the parents take of [available] after the own fling used [consumed] (dispatchPostFling). */
    suspend fun delay(consumed: ResultBox, available: ResultBox): ResultBox =
        ResultBox(dispatcher.dispatchPostFling(Velocity(consumed.value), Velocity(available.value)).packedValue)
}

/** A scroll lambda's receiver (ScrollingLogic's nested scroll scope), with the logic it scrolls for (ThrottledCommandContinuation). */
class StreamHolder(@JvmField val stream: NestedScrollLogic)
