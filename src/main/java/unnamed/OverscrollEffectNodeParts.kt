package unnamed

import android.graphics.RenderNode
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

/*
 * The parts of foundation's stretch overscroll node (OverscrollEffectNode) that no file holds,
 * written from its calls and handing on to compose-ui's public draw API: the node bases, the draw
 * scope with its context (canvas, size, density, layout direction, transform), the overscroll
 * state it reads and the render node it records into.
 */

/** A node that draws (compose's DrawModifierNode) and delegates to other nodes (DelegatingNode). */
abstract class DelegatingModifierNode : DelegatingNode(), DrawModifierNode {
    /** Delegates to the node that a pointer-input element builds. */
    protected fun delegate(element: PointerInputNode): Modifier.Node = delegate(element.create())

    /**
     * The node casts itself, so every subclass must also implement DrawingModifierNode or drawing
     * throws ClassCastException.
     */
    override fun ContentDrawScope.draw() {
        (this@DelegatingModifierNode as DrawingModifierNode).draw(OverscrollDrawScope(this))
    }
}

/**
 * Each draw pass hands the node a fresh OverscrollDrawScope around the current content scope.
 */
interface DrawingModifierNode {
    fun draw(scope: OverscrollDrawScope)
}

/** A content draw scope as the node reads it: its canvas scope, dp to px, its content. */
class OverscrollDrawScope(private val scope: ContentDrawScope) : Density by scope {
    @JvmField val canvasScope = OverscrollCanvasScope(scope)

    /**
     * The float is taken as dp: 2 at density 3 gives 6 px.
     */
    fun toPx(dp: Float): Float = with(scope) { dp.dp.toPx() }

    fun drawContent() = scope.drawContent()

    fun getLayoutDirection(): LayoutDirection = scope.layoutDirection
}

/** A draw scope (compose's CanvasDrawScope): its size packed (width high), its context and params. */
class OverscrollCanvasScope(scope: DrawScope) {
    /**
     * Density and direction are read once here, so later setDensity or setLayoutDirection calls on
     * the context do not change them.
     */
    @JvmField val drawParams = OverscrollDrawParams(scope.drawContext.density, scope.drawContext.layoutDirection)
    @JvmField val drawContext = ScopedDrawContext(scope.drawContext, this)

    fun getSize(): Long = drawContext.getSize()
}

/** The density and layout direction a draw scope was set up with. */
class OverscrollDrawParams(@JvmField val density: Density, @JvmField val layoutDirection: LayoutDirection)

/** A draw scope's context (compose's DrawContext) whose canvas, size, density and direction are set for a while. */
class ScopedDrawContext(private val context: DrawContext, @JvmField val scope: Any) {
    /** compose's DrawTransform of the context. */
    @JvmField val transform: Any = context.transform
    /** The context's graphics layer, saved and restored by the node (kept here only). */
    @JvmField var layer: Any? = DrawLayer(context.graphicsLayer)

    /**
     * Wraps the context's current canvas on every call; changes to the wrapper reach the context
     * only through setCanvas.
     */
    fun getCanvas(): DrawCanvas = AndroidDrawCanvas(context.canvas)

    fun setCanvas(canvas: DrawCanvas) {
        context.canvas = (canvas as AndroidDrawCanvas).toCanvas()
    }

    fun getSize(): Long = packSize(context.size.width, context.size.height)

    fun setSize(size: Long) {
        // Width comes from the high 32 bits and height from the low, the reverse of packSize.
        context.size = Size(Float.fromBits((size shr 32).toInt()), Float.fromBits(size.toInt()))
    }

    fun setDensity(density: Density) {
        context.density = density
    }

    fun setLayoutDirection(layoutDirection: LayoutDirection) {
        context.layoutDirection = layoutDirection
    }

    /**
     * Masking keeps the height's sign bits out of the width half; width 100f, height 50f gives
     * 0x42C8000042480000.
     */
    private fun packSize(width: Float, height: Float): Long =
        (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
}

/** A draw context's graphics layer. */
class DrawLayer(@JvmField val layer: GraphicsLayer?)

/** DrawCanvas on compose's Canvas, or on the android.graphics.Canvas put in [nativeCanvas]. */
class AndroidDrawCanvas(private val canvas: Canvas? = null) : DrawCanvas {
    @JvmField var nativeCanvas: android.graphics.Canvas? = canvas?.nativeCanvas

    /**
     * The wrapped canvas is reused only while nativeCanvas is still its own; otherwise a new
     * Canvas wraps nativeCanvas, and a null one throws.
     */
    fun toCanvas(): Canvas = if (canvas != null && canvas.nativeCanvas === nativeCanvas) canvas else Canvas(nativeCanvas!!)

    override fun save() {
        nativeCanvas!!.save()
    }

    override fun restore() = nativeCanvas!!.restore()

    override fun clipPath(path: PathHandle) {
        nativeCanvas!!.clipPath(path.path)
    }

    override fun translate(dx: Float, dy: Float) = nativeCanvas!!.translate(dx, dy)

    override fun scale(sx: Float, sy: Float, pivot: Long) =
        CanvasHandle(nativeCanvas!!).scale(sx, sy, pivot)

    override fun clipRect(left: Float, top: Float, right: Float, bottom: Float, op: Int) =
        CanvasHandle(nativeCanvas!!).clipRect(left, top, right, bottom, op)

    override fun drawPath(path: PathHandle, paint: PaintHolder) = nativeCanvas!!.drawPath(path.path, paint.paint)
}

object CanvasInterop {
    /**
     * Only these two kinds carry a native canvas; any other fails with IllegalStateException.
     */
    @JvmStatic
    fun toNativeCanvas(canvas: DrawCanvas): android.graphics.Canvas = when (canvas) {
        is AndroidDrawCanvas -> canvas.nativeCanvas!!
        is CanvasHandle -> canvas.canvas
        else -> error("no native canvas")
    }
}

object SizeUtils {
    /** A packed size (width high, height low) with no area. */
    @JvmStatic
    fun isEmpty(size: Long): Boolean =
        Float.fromBits((size shr 32).toInt()) <= 0f || Float.fromBits(size.toInt()) <= 0f
}

object RenderNodes {
    @JvmStatic
    fun create(): RenderNode = RenderNode("AndroidEdgeEffectOverscrollEffect")
}

/** An edge effect's axis (compose's Orientation, under the name the node passes). */
enum class ScrollState { Vertical, Horizontal }

/**
 * The overscroll effect's state as the node reads it: the container size it is told, the signal
 * read to redraw, the pointer's displacement (x high, y low, each as a share of the size) and the
 * request for another frame.
 */
class OverscrollEffectState {
    /**
     * With neverEqualPolicy every write counts as a change, even the same Unit, so readers are
     * told to redraw.
     */
    @JvmField val redrawSignal = mutableStateOf(Unit, neverEqualPolicy())
    @JvmField var size: Long = 0L
    /** The pointer's position in the container (x high, y low), or null for its centre. */
    @JvmField var pointerPosition: Long? = null

    fun updateSize(size: Long) {
        this.size = size
    }

    fun displacement(): Long {
        val width = Float.fromBits((size shr 32).toInt())
        val height = Float.fromBits(size.toInt())
        val position = pointerPosition
        // A missing position or a zero width falls back to the centre, 0.5; x 30 in width 120
        // gives 0.25.
        val x = if (position != null && width > 0f) Float.fromBits((position shr 32).toInt()) / width else 0.5f
        val y = if (position != null && height > 0f) Float.fromBits(position.toInt()) / height else 0.5f
        return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
    }

    fun invalidateOverscroll() {
        redrawSignal.value = Unit
    }
}
