package unnamed

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asAndroidColorFilter
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.LayoutDirection

/**
 * Compose's Painter in the form that the Java copies extend (DrawablePainter): Java can neither
 * override Painter's members under their compiled names nor answer nothing where Painter answers
 * whether it applied a change. [painter] is the Painter that hands each call on to these (the
 * size packed as Compose packs a Size, the color filter as its platform filter).
 */
abstract class AbstractPainter {
    abstract fun applyAlpha(alpha: Float)

    abstract fun applyColorFilter(c: FilterHolder?)

    abstract fun applyLayoutDirection(value: LayoutDirection)

    abstract fun getIntrinsicSize(): Long

    abstract fun onDraw(scope: PaintScope)

    @JvmField
    val painter: Painter = object : Painter() {
        override val intrinsicSize: Size
            get() {
                val packed = getIntrinsicSize()
                // Width comes from the high 32 bits and height from the low 32; for example,
                // 0x4120000041A00000 unpacks to width 10.0 and height 20.0.
                return Size(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))
            }

        override fun applyAlpha(alpha: Float): Boolean {
            this@AbstractPainter.applyAlpha(alpha)
            // Reporting the alpha as applied keeps Compose from falling back to drawing through
            // its own alpha layer.
            return true
        }

        override fun applyColorFilter(colorFilter: ColorFilter?): Boolean {
            // A null ColorFilter is passed on as null; only a non-null one is converted to the
            // platform filter.
            this@AbstractPainter.applyColorFilter(colorFilter?.let { FilterHolder(it.asAndroidColorFilter()) })
            return true
        }

        override fun applyLayoutDirection(layoutDirection: LayoutDirection): Boolean {
            this@AbstractPainter.applyLayoutDirection(layoutDirection)
            return true
        }

        override fun DrawScope.onDraw() {
            this@AbstractPainter.onDraw(PaintScope(this))
        }
    }
}

/** A platform color filter, as the Java painters are given Compose's ColorFilter. */
class FilterHolder(@JvmField val filter: android.graphics.ColorFilter)

/** Compose's DrawScope as DrawablePainter's onDraw reads it: its draw parameters. */
class PaintScope(drawScope: DrawScope) {
    @JvmField val params = PaintParams(drawScope)
}

/** A DrawScope's canvas and size (Compose's CanvasDrawScope.DrawParams). */
class PaintParams(private val drawScope: DrawScope) {
    @JvmField val canvasSource = CanvasSource(drawScope)

    /** The draw area's size, packed as Compose packs a Size. */
    fun size(): Long {
        val size = drawScope.size
        // The mask stops a height whose float bits have the sign bit set from sign-extending into
        // the width's high word.
        return (size.width.toRawBits().toLong() shl 32) or (size.height.toRawBits().toLong() and 0xFFFFFFFFL)
    }
}

/** Where a DrawScope draws (its DrawContext). */
class CanvasSource(private val drawScope: DrawScope) {
    fun canvas(): CanvasWrapper = NativeCanvasWrapper(drawScope.drawContext.canvas.nativeCanvas)
}

/** Compose's Canvas as the painters save and restore it. */
abstract class CanvasWrapper {
    abstract fun save()

    abstract fun restore()
}

/** Compose's AndroidCanvas: the platform canvas that it draws on. */
class NativeCanvasWrapper(@JvmField val canvas: android.graphics.Canvas) : CanvasWrapper() {
    override fun save() {
        canvas.save()
    }

    override fun restore() {
        canvas.restore()
    }
}

/** The platform canvas that a Compose AndroidCanvas holds before it draws anywhere. */
object AndroidCanvases {
    @JvmField val sharedCanvas = android.graphics.Canvas()
}

/** Kotlin's coerceIn for ints. */
object RangeMath {
    @JvmStatic
    fun clamp(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)
}

/**
 * Compose's RememberObserver under the names the Java copies implement it by: remember, forget
 * and abandon.
 */
interface RememberListener : androidx.compose.runtime.RememberObserver {
    fun remember()

    fun forget()

    fun abandon()

    override fun onRemembered() = remember()

    override fun onForgotten() = forget()

    override fun onAbandoned() = abandon()
}
