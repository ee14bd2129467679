package unnamed

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Shader
import android.os.Bundle
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.input.pointer.util.VelocityTracker1D

/**
 * Written from DispatchFunction3's kinds 0, 3, 4 and 6 (no file holds these types): only the
 * members those kinds read and call.
 */

/** A value range with its bounds and the tags set on it (kind 0 copies them onto its target). */
class Range(@JvmField val lower: Any?, @JvmField val upper: Any?) {
    /**
     * The tags start empty and are mutable; kind 0 copies them onto its target.
     */
    @JvmField val tags = HashMap<Any, Any?>()
}

/** Where kind 0's target writes its output; DispatchLambda2's processors emit values and accept events into it. */
fun interface Sink {
    fun write(value: Any?)

    /**
     * Both emit and accept just write, so a sink needs only write.
     */
    fun emit(value: Any?) = write(value)

    fun accept(event: Event) = write(event)
}

/** The scope a range is tagged with (read under Keys.TAG). */
class ScopeTag(@JvmField val name: String)

/** A drag's moves, in time and packed position (x in the high 32 bits, y in the low). */
class AxisRange(@JvmField val time: Long, @JvmField val position: Long) {
    /** The moves added up: the later time, each axis's offsets summed. */
    operator fun plus(other: AxisRange): AxisRange {
        // Each half holds a float's bits. (1, 2) plus (3, 4) gives (4, 6), at the later of the two
        // times.
        val x = Float.fromBits((position shr 32).toInt()) + Float.fromBits((other.position shr 32).toInt())
        val y = Float.fromBits(position.toInt()) + Float.fromBits(other.position.toInt())
        // y is masked to its low 32 bits so that its sign bit does not spill into x's half.
        return AxisRange(maxOf(time, other.time), (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL))
    }
}

/** A drag in progress: the moves not yet handled, and the velocity trackers of its two axes (owner). */
class DragState(@JvmField val handle: ArrayDeque<AxisRange>, @JvmField val owner: Any?) {
    companion object {
        /** The next move of the drag, or null when none is pending. */
        @JvmStatic
        fun findRange(handle: ArrayDeque<AxisRange>): AxisRange? = handle.removeFirstOrNull()
    }
}

/** One axis's velocity tracker, handing on to Compose's VelocityTracker1D. */
class AxisTracker {
    /**
     * false means the data points are positions, not deltas.
     */
    @JvmField val tracker = VelocityTracker1D(false)

    /**
     * addDataPoint takes the time first and the value second.
     */
    fun update(value: Float, time: Long) = tracker.addDataPoint(time, value)
}

/** The snap points of a drag along x: the nearest point's index, and the point at an index. */
class ChunkStream(@JvmField val points: FloatArray) {
    fun toIndex(position: Long): Int {
        val x = Float.fromBits((position shr 32).toInt())
        // This picks the point nearest to x, and a tie goes to the lower index. With points [0,
        // 100, 200] and x 130 it gives 1. With no points it gives 0, and snap(0) then throws.
        return points.indices.minByOrNull { kotlin.math.abs(points[it] - x) } ?: 0
    }

    fun snap(index: Int): Float = points[index]
}

/** An item that kind 4 renders, with its type. */
class RenderItem(@JvmField val type: Any?)

/**
 * Renders items: an item with the items up to it (kind 4), and, as a lazy grid's item provider,
 * item index in span cells from lane at the given packed constraints, with its options
 * (DispatchLambda2 case 3).
 */
abstract class Renderer(@JvmField val options: Any?) {
    abstract fun render(type: Any?, bundle: Bundle?, item: RenderItem, items: List<*>)

    abstract fun renderAt(index: Int, constraints: Long, lane: Int, span: Int, options: Any?): Any?
}

/** An android Paint with the state kind 6 sets on it (Compose's AndroidPaint). */
class PaintState {
    @JvmField val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    @JvmField var shader: Shader? = null
    @JvmField var cap = 0
    @JvmField var colorFilter: ColorFilter? = null
    private var blend = 3
    private var flags = 0

    /** 0 fill, 1 stroke. */
    fun setStyle(style: Int) {
        // Any style other than 1 fills.
        paint.style = if (style == 1) Paint.Style.STROKE else Paint.Style.FILL
    }

    fun setShader(value: Shader?) {
        shader = value
        paint.shader = value
    }

    /** 0 butt, 1 round, anything else square. */
    fun setCap(value: Int) {
        cap = value
        paint.strokeCap = when (value) { 0 -> Paint.Cap.BUTT; 1 -> Paint.Cap.ROUND; else -> Paint.Cap.SQUARE }
    }

    fun setStrokeWidth(width: Float) {
        paint.strokeWidth = width
    }

    fun getBlend(): Int = blend

    fun setBlend(value: Int) {
        blend = value
    }

    fun getFlags(): Int = flags

    fun setFlags(value: Int) {
        flags = value
    }

    fun setColorFilter(value: ColorFilter?) {
        colorFilter = value
        paint.colorFilter = value
    }

    /** 0 none: no bitmap filtering. */
    fun setFilterQuality(quality: Int) {
        // Any quality other than 0 turns on bitmap filtering.
        paint.isFilterBitmap = quality != 0
    }
}

/** Draws a line on a canvas with a paint state. */
class Painter(@JvmField val canvas: Canvas) {
    /**
     * Both ends are packed like a Compose Offset, with x in the high 32 bits and y in the low.
     */
    fun draw(start: Long, end: Long, paintState: PaintState) = canvas.drawLine(
        Float.fromBits((start shr 32).toInt()), Float.fromBits(start.toInt()),
        Float.fromBits((end shr 32).toInt()), Float.fromBits(end.toInt()), paintState.paint)
}

/** What holds a draw node's painter. */
class DrawNodeOwner(@JvmField val painter: Painter)

/** The node kind 6 draws in: its size (packed as Compose packs a Size) and its cached paint. */
class DrawNode(@JvmField val owner: DrawNodeOwner, private val size: Long) {
    @JvmField var paintState: PaintState? = null

    fun extent(): Long = size
}

/** The bounds of each character offset of a laid-out text, by offset. */
fun interface OffsetBounds {
    fun lookup(offset: Int): Bounds
}

/** A text layout's cursor bounds as kind 6 reads them. */
class StationFilter(@JvmField val axis: OffsetBounds)

/** Compose's SolidColor.applyTo on a paint state. */
object SolidColors {
    @JvmStatic
    fun apply(color: Long, alpha: Float, paintState: PaintState) {
        val value = androidx.compose.ui.graphics.Color(color.toULong())
        // With alpha 1 the colour is kept as it is. Otherwise its alpha is multiplied: a colour
        // with alpha 0.8 drawn at 0.5 comes out at 0.4.
        paintState.paint.color = (if (alpha == 1f) value else value.copy(alpha = value.alpha * alpha)).toArgb()
    }
}
