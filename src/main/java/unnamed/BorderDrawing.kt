package unnamed

import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.asAndroidPath
import androidx.compose.ui.graphics.asComposePath
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

/*
 * The drawing parts that DispatchLambda3 names (case 8, foundation's border drawing, and case 27,
 * a clipped circle), in no file: written from it. They hand on to Compose (CacheDrawScope,
 * ContentDrawScope, Shape, Color) and to android.graphics (Path, Canvas, Bitmap, Paint), which
 * Compose draws with on Android. Sizes and offsets are packed as Compose packs them: two floats'
 * raw bits in one long, x or width high.
 */

private fun packFloats(x: Float, y: Float): Long =
    (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)

/**
 * packFloats masks y to 32 bits because toLong sign-extends a negative bit pattern, such as -1f's
 * 0xBF800000, which would overwrite x's half. For example, packFloats(2f, 3f) is
 * 0x40000000_40400000, so highFloat gives 2f and lowFloat gives 3f.
 */
private fun highFloat(packed: Long): Float = Float.fromBits((packed shr 32).toInt())

private fun lowFloat(packed: Long): Float = Float.fromBits((packed and 0xFFFFFFFFL).toInt())

/**
 * Color(ULong) reads Compose's packed value, the same bits that the Colors fields hold as Long.
 */
private fun colorOf(value: Long): Color = Color(value.toULong())

/** foundation's border node: its width in dp, its colour (null when not a solid colour), its shape and its cached mask. */
class BorderNode(@JvmField var width: Float, @JvmField var brush: ColorFill?, @JvmField var shape: BorderShape) {
    @JvmField var cache: OutlineCache? = null
}

/** A Compose Shape whose outline comes as the files' outline classes (BoundsHolder, PathOutline, RectOutline). */
class BorderShape(private val shape: Shape) {
    /**
     * size is a packed Size, width high. The when covers all three Outline subclasses. A Generic
     * outline keeps the Android path behind its Compose path.
     */
    fun createOutline(size: Long, layoutDirection: LayoutDirection, density: DrawCacheScope): BaseBounds =
        when (val outline = shape.createOutline(Size(highFloat(size), lowFloat(size)), layoutDirection, density.drawScope)) {
            is Outline.Rounded -> BoundsHolder(BoundsKey(outline.roundRect))
            is Outline.Rectangle -> RectOutline(outline.rect)
            is Outline.Generic -> PathOutline(PathHandle(outline.path.asAndroidPath()))
        }
}

/** A rectangle outline (Compose's Outline.Rectangle). */
class RectOutline(private val rect: androidx.compose.ui.geometry.Rect) : BaseBounds() {
    override fun toRect(): androidx.compose.ui.geometry.Rect = rect
}

/** A path outline (Compose's Outline.Generic). */
class PathOutline(@JvmField val path: PathHandle) : BaseBounds() {
    override fun toRect(): androidx.compose.ui.geometry.Rect {
        // A new RectBounds on each call; the path itself is not changed.
        val bounds = path.getBounds()
        return androidx.compose.ui.geometry.Rect(bounds.left, bounds.top, bounds.right, bounds.bottom)
    }
}

/** Compose's CacheDrawScope (drawWithCache's receiver) under the name and members the files use. */
class DrawCacheScope(@JvmField val drawScope: CacheDrawScope) : DensityProvider {
    @JvmField val cacheParams = CacheParams(drawScope)

    fun density(): Float = drawScope.density

    /**
     * The wrapper is not read. The density always comes from the cache scope.
     */
    override fun density(wrapper: ContextWrapper): Float = drawScope.density

    /** onDrawWithContent: the block draws the content and what goes with it. */
    fun drawWith(block: (ContentDrawScope) -> Unit): DrawResult = drawScope.onDrawWithContent(block)
}

/** The cache scope's size and layout direction. */
class CacheParams(private val drawScope: CacheDrawScope) {
    /**
     * Width in the high half, height in the low half.
     */
    fun size(): Long = packFloats(drawScope.size.width, drawScope.size.height)

    fun getLayoutDirection(): LayoutDirection = drawScope.layoutDirection
}

/**
 * pack(3, 4) gives the size 3f by 4f. minDimension compares absolute sides, so a size of -5 by 3
 * gives 3.
 */
object SizeMath {
    /** Size(width, height) of whole pixels, packed. */
    @JvmStatic
    fun pack(width: Int, height: Int): Long = packFloats(width.toFloat(), height.toFloat())

    /** Size.minDimension: the smaller side of a packed size. */
    @JvmStatic
    fun minDimension(size: Long): Float = minOf(Math.abs(highFloat(size)), Math.abs(lowFloat(size)))
}

/** A solid colour (Compose's SolidColor), as a packed Color value. */
class ColorFill(@JvmField val color: Long)

/**
 * DEFAULT and BLACK are the same value. sameColor compares packed bits, so equal colours in
 * different colour spaces compare unequal.
 */
object Colors {
    /** Color.Black, the colour a mask is cleared with. */
    @JvmField
    val DEFAULT: Long = Color.Black.value.toLong()

    /** Color.Black under ReadAloudUi's icon's name. */
    @JvmField
    val BLACK: Long = Color.Black.value.toLong()

    /** Color.Transparent. */
    @JvmField
    val TRANSPARENT: Long = Color.Transparent.value.toLong()

    /** Color.copy(alpha = alpha). */
    @JvmStatic
    fun withAlpha(alpha: Float, color: Long): Long = colorOf(color).copy(alpha = alpha).value.toLong()

    /** Color.Unspecified, packed. */
    @JvmField
    val UNSPECIFIED: Long = Color.Unspecified.value.toLong()

    /** Whether two packed colours are the same Color. */
    @JvmStatic
    fun sameColor(first: Long, second: Long): Boolean = first == second
}

/** ColorFilter.tint(color, blendMode); blend mode 5 is SrcIn, as Compose numbers them. */
class TintFilter(@JvmField val color: Long, @JvmField val blendMode: Int) {
    /**
     * Any blend mode other than 5 gives SrcOver.
     */
    fun toColorFilter(): ColorFilter =
        ColorFilter.tint(colorOf(color), if (blendMode == 5) BlendMode.SrcIn else BlendMode.SrcOver)
}

/** A rectangle by its edges (Compose's Rect). */
class RectBounds(@JvmField val left: Float, @JvmField val top: Float, @JvmField val right: Float, @JvmField val bottom: Float) {
    /** Whether the rectangles overlap (Rect.overlaps; SwitchedComposeLambda case 1). */
    fun g(other: RectBounds): Boolean =
        right > other.left && other.right > left && bottom > other.top && other.bottom > top

    /** The centre, packed as an Offset (x's bits high, y's low). */
    fun b(): Long {
        // For left 0, right 10, top 0 and bottom 4, the centre is (5, 2).
        val x = (left + right) / 2f
        val y = (top + bottom) / 2f
        return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
    }

    /** Whether the packed offset lies inside (Rect.contains). */
    fun a(offset: Long): Boolean {
        val x = Float.fromBits((offset ushr 32).toInt())
        val y = Float.fromBits((offset and 0xffffffffL).toInt())
        // Left and top edges are inside, right and bottom edges outside, so a point exactly on the
        // right edge is not contained.
        return x >= left && x < right && y >= top && y < bottom
    }
}

/** A rounded rectangle by its edges and packed corner radii (Compose's RoundRect). */
class RoundedBox(
    @JvmField val left: Float,
    @JvmField val top: Float,
    @JvmField val right: Float,
    @JvmField val bottom: Float,
    @JvmField val topLeft: Long,
    @JvmField val topRight: Long,
    @JvmField val bottomRight: Long,
    @JvmField val bottomLeft: Long,
) {
    fun width(): Float = right - left

    fun height(): Float = bottom - top

    companion object {
        /** The rounded rectangle of an outline's key. */
        @JvmStatic
        fun of(key: BoundsKey): RoundedBox {
            // Each corner radius is packed x high and y low, the order that addRoundRect unpacks.
            val r = key.roundRect
            return RoundedBox(
                r.left, r.top, r.right, r.bottom,
                packFloats(r.topLeftCornerRadius.x, r.topLeftCornerRadius.y),
                packFloats(r.topRightCornerRadius.x, r.topRightCornerRadius.y),
                packFloats(r.bottomRightCornerRadius.x, r.bottomRightCornerRadius.y),
                packFloats(r.bottomLeftCornerRadius.x, r.bottomLeftCornerRadius.y),
            )
        }
    }
}

/**
 * Comparing packed longs compares both radii bit for bit, so corners of 0f and -0f count as
 * different.
 */
object RoundRects {
    /** RoundRect.isSimple: all four corners have the same radius, equal in x and y. */
    @JvmStatic
    fun isUniform(box: RoundedBox): Boolean =
        highFloat(box.topLeft) == lowFloat(box.topLeft) &&
            box.topLeft == box.topRight && box.topLeft == box.bottomRight && box.topLeft == box.bottomLeft
}

/**
 * A radius of (8, 6) shrunk by 3 gives (5, 3); shrunk by 7 it gives (1, 0).
 */
object CornerMath {
    /** A corner radius made smaller by value on both axes, not below zero. */
    @JvmStatic
    fun shrink(value: Float, radius: Long): Long =
        packFloats(maxOf(0f, highFloat(radius) - value), maxOf(0f, lowFloat(radius) - value))
}

/** An android.graphics.Path (Compose's AndroidPath, its internal path in `path`). */
class PathHandle(@JvmField val path: Path = Path()) {
    fun reset() = path.reset()

    /** Path.op; the operations are numbered as Compose's PathOperation (0 Difference ... 4 ReverseDifference). */
    fun op(first: PathHandle, second: PathHandle, operation: Int): Boolean =
        path.op(first.path, second.path, Path.Op.values()[operation])

    fun getBounds(): RectBounds {
        val rect = RectF()
        path.computeBounds(rect, true)
        return RectBounds(rect.left, rect.top, rect.right, rect.bottom)
    }

    companion object {
        @JvmStatic
        fun addRect(handle: PathHandle, rect: RectBounds) {
            // Counter-clockwise, like addRoundRect. Under the winding fill, contours added in
            // opposite directions can cancel, so both helpers use one direction.
            handle.path.addRect(rect.left, rect.top, rect.right, rect.bottom, Path.Direction.CCW)
        }

        @JvmStatic
        fun addRoundRect(handle: PathHandle, box: RoundedBox) {
            // Android wants eight values, x then y for each corner, in the order top-left,
            // top-right, bottom-right, bottom-left.
            val radii = floatArrayOf(
                highFloat(box.topLeft), lowFloat(box.topLeft), highFloat(box.topRight), lowFloat(box.topRight),
                highFloat(box.bottomRight), lowFloat(box.bottomRight), highFloat(box.bottomLeft), lowFloat(box.bottomLeft),
            )
            handle.path.addRoundRect(RectF(box.left, box.top, box.right, box.bottom), radii, Path.Direction.CCW)
        }
    }
}

object Paths {
    @JvmStatic
    fun create(): PathHandle = PathHandle()
}

/** What a border node keeps between draws: its path, and for path outlines the mask bitmap, its canvas and drawer. */
class OutlineCache {
    @JvmField var path: PathHandle? = null
    @JvmField var image: BitmapImage? = null
    @JvmField var canvas: CanvasHandle? = null
    @JvmField var drawer: CanvasDrawer? = null
}

/** A value set inside a block and read after it (Kotlin's Ref.ObjectRef). */
class MutableRef {
    @JvmField var value: Any? = null
}

/** An image on an android Bitmap (Compose's AndroidImageBitmap). */
class BitmapImage(@JvmField val bitmap: Bitmap)

/** An image's config as Compose numbers ImageBitmapConfig (0 Argb8888, 1 Alpha8, 2 Rgb565, 3 F16, 4 Gpu). */
class ImageFormat(@JvmField val value: Int)

object BitmapConfigs {
    /** Coil's Bitmap.Config.isHardware: a config whose pixels live on the GPU. */
    @JvmStatic
    fun isHardware(config: Bitmap.Config): Boolean = config == Bitmap.Config.HARDWARE

    @JvmStatic
    fun toFormat(config: Bitmap.Config?): Int = when (config) {
        // Null and every config not listed, ARGB_8888 included, map to 0.
        Bitmap.Config.ALPHA_8 -> 1
        Bitmap.Config.RGB_565 -> 2
        Bitmap.Config.RGBA_F16 -> 3
        Bitmap.Config.HARDWARE -> 4
        else -> 0
    }
}

object Images {
    /** ImageBitmap(width, height, config). */
    @JvmStatic
    fun create(width: Int, height: Int, format: Int): BitmapImage = BitmapImage(
        Bitmap.createBitmap(width, height, when (format) {
            // Format 4, 0 and any unknown value all create an ARGB_8888 bitmap.
            1 -> Bitmap.Config.ALPHA_8
            2 -> Bitmap.Config.RGB_565
            3 -> Bitmap.Config.RGBA_F16
            else -> Bitmap.Config.ARGB_8888
        }),
    )
}

/** A canvas that a draw scope draws on (Compose's Canvas). */
interface DrawCanvas {
    fun save()

    fun restore()

    fun clipPath(path: PathHandle)

    fun translate(dx: Float, dy: Float)

    fun scale(sx: Float, sy: Float, pivot: Long)

    /** Clips to a rectangle; op 0 takes the difference, 1 the intersection (Compose's ClipOp). */
    fun clipRect(left: Float, top: Float, right: Float, bottom: Float, op: Int)

    fun drawPath(path: PathHandle, paint: PaintHolder)

    companion object {
        /** Compose's Canvas.clipRect(rect) with its default op (intersect). */
        @JvmStatic
        fun clipToRect(canvas: DrawCanvas, bounds: Bounds) = canvas.clipRect(bounds.left, bounds.top, bounds.right, bounds.bottom, 1)
    }
}

/** DrawCanvas on an android.graphics.Canvas (Compose's AndroidCanvas). */
class CanvasHandle(@JvmField val canvas: Canvas) : DrawCanvas {
    override fun save() {
        // The count that save returns is dropped, so every save needs its own restore.
        canvas.save()
    }

    override fun restore() = canvas.restore()

    override fun clipPath(path: PathHandle) {
        canvas.clipPath(path.path)
    }

    override fun translate(dx: Float, dy: Float) = canvas.translate(dx, dy)

    /**
     * The pivot is packed as x high and y low.
     */
    override fun scale(sx: Float, sy: Float, pivot: Long) = canvas.scale(sx, sy, highFloat(pivot), lowFloat(pivot))

    override fun clipRect(left: Float, top: Float, right: Float, bottom: Float, op: Int) {
        // Op 0 clips out the rectangle. Any other op keeps only the rectangle.
        if (op == 0) {
            canvas.clipOutRect(left, top, right, bottom)
        } else {
            canvas.clipRect(left, top, right, bottom)
        }
    }

    override fun drawPath(path: PathHandle, paint: PaintHolder) = canvas.drawPath(path.path, paint.paint)
}

/** What a draw scope draws with (Compose's CanvasDrawScope.DrawParams). */
class DrawParams {
    @JvmField var density: DensityProvider? = null
    @JvmField var layoutDirection: LayoutDirection = LayoutDirection.Ltr
    @JvmField var canvas: DrawCanvas? = null
    /**
     * 0L is a zero size, because 0f's bits are all zero.
     */
    @JvmField var size: Long = 0L
}

/** A draw scope's context (Compose's DrawContext): its canvas, its size and its transform (first). */
class MultiHolder(private val params: DrawParams) {
    /**
     * Built once around this context, so it acts on whichever canvas is set later.
     */
    @JvmField val first: Any = Transformer(this)

    /**
     * Throws if no canvas has been set yet.
     */
    fun getCanvas(): DrawCanvas = params.canvas!!

    fun getSize(): Long = params.size

    fun setSize(size: Long) {
        params.size = size
    }

    /** The draw parameters (density and layout direction) that DrawingScope's getters read. */
    fun params(): DrawParams = params
}

/** A context's transform (Compose's DrawTransform); owner is its context. */
class Transformer(@JvmField val owner: Any) {
    fun translate(dx: Float, dy: Float) = (owner as MultiHolder).getCanvas().translate(dx, dy)

    fun scale(sx: Float, sy: Float, pivot: Long) = (owner as MultiHolder).getCanvas().scale(sx, sy, pivot)
}

/** A stroke (Compose's Stroke): mask bits 1-4 take the defaults of miter (4), cap and join (0) and path effect (none). */
class StrokeStyle(@JvmField val width: Float, miter: Float, cap: Int, join: Int, pathEffect: Any?, mask: Int) : BaseConfig() {
    /**
     * Mask bit 2 takes the default miter of 4. Cap and join are not kept.
     */
    @JvmField val miter: Float = if (mask and 2 != 0) 4f else miter

    /** The dash effect (a PathEffectWrapper), none when left at its default. */
    @JvmField val pathEffect: Any? = if (mask and 16 != 0) null else pathEffect
}

/** A draw scope (Compose's DrawScope) drawing on its context's canvas. */
abstract class DrawingScope {
    abstract fun getContext(): MultiHolder

    /** Draws what lies under this scope (Compose's ContentDrawScope.drawContent); a plain scope has nothing under it. */
    open fun drawContent() {}

    fun size(): Long = getContext().getSize()

    /**
     * A size of 100 by 40 has its centre at (50, 20).
     */
    fun center(): Long = packFloats(highFloat(size()) / 2f, lowFloat(size()) / 2f)

    /** The getters of Compose's DrawScope under their Java names, as DispatchLambda5 calls them. */
    fun getSize(): Long = size()

    fun getCenter(): Long = center()

    fun getLayoutDirection(): LayoutDirection = getContext().params().layoutDirection

    /** Dp to pixels at the scope's density (a cache scope's, or the display's). */
    fun toPx(dp: Float): Float =
        dp * ((getContext().params().density as? DrawCacheScope)?.density() ?: android.content.res.Resources.getSystem().displayMetrics.density)

    /** The draw context as DispatchLambda5 reads it: canvas, size and transform. */
    fun getDrawContext(): VariableCache = VariableCache().also {
        it.context = getContext()
        it.transform = CanvasTransform(getContext())
    }

    companion object {
        /**
         * The alpha argument multiplies the colour's own alpha, so 0.5 on a colour at 0.5 paints
         * at 0.25. Only a StrokeStyle makes a stroke; anything else fills.
         */
        private fun paint(color: Long, alpha: Float, style: BaseConfig?, clear: Boolean): Paint {
            val paint = Paint(Paint.ANTI_ALIAS_FLAG)
            val c = colorOf(color)
            paint.color = c.copy(alpha = c.alpha * alpha).toArgbInt()
            if (style is StrokeStyle) {
                paint.style = Paint.Style.STROKE
                paint.strokeWidth = style.width
                paint.strokeMiter = style.miter
                paint.pathEffect = (style.pathEffect as? PathEffectWrapper)?.effect
            }
            // CLEAR erases the pixels under the shape instead of painting them.
            if (clear) paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
            return paint
        }

        private fun canvasOf(scope: DrawingScope): Canvas = (scope.getContext().getCanvas() as CanvasHandle).canvas

        /** drawRect(color, topLeft, size, alpha, style, colorFilter, blendMode) with the defaults in mask; a blend mode left out of the mask is Clear. */
        @JvmStatic
        fun drawRectDefaults(scope: DrawingScope, color: Long, topLeft: Long, size: Long, alpha: Float, style: BaseConfig?, mask: Int) {
            // Mask bit 2 puts topLeft at (0, 0). The size argument is always used.
            val left = if (mask and 2 != 0) 0f else highFloat(topLeft)
            val top = if (mask and 2 != 0) 0f else lowFloat(topLeft)
            // Bit 8 sets alpha 1 and bit 16 sets a fill. Without bit 64 the paint clears, so the
            // rectangle erases.
            val paint = paint(color, if (mask and 8 != 0) 1f else alpha, if (mask and 16 != 0) null else style, mask and 64 == 0)
            canvasOf(scope).drawRect(left, top, left + highFloat(size), top + lowFloat(size), paint)
        }

        /** drawRect as DispatchLambda5 calls it: the same as [drawRectDefaults]. */
        @JvmStatic
        fun drawRect(scope: DrawingScope, color: Long, topLeft: Long, size: Long, alpha: Float, style: BaseConfig?, mask: Int) =
            drawRectDefaults(scope, color, topLeft, size, alpha, style, mask)

        /**
         * drawRoundRect(color, topLeft, size, cornerRadius, style, alpha, colorFilter, blendMode) with
         * the defaults in mask (bit 1 topLeft at 0, bit 2 the size to the scope's edge, bit 5 alpha 1).
         */
        @JvmStatic
        fun drawRoundRect(scope: DrawingScope, color: Long, topLeft: Long, size: Long, cornerRadius: Long, style: BaseConfig?, mask: Int) {
            val left = if (mask and 2 != 0) 0f else highFloat(topLeft)
            val top = if (mask and 2 != 0) 0f else lowFloat(topLeft)
            // Bit 4 runs to the scope's edge: with a size of 100 by 40, left 10 and top 5, the
            // rectangle is 90 by 35.
            val width = if (mask and 4 != 0) highFloat(scope.size()) - left else highFloat(size)
            val height = if (mask and 4 != 0) lowFloat(scope.size()) - top else lowFloat(size)
            // Alpha is always 1, and this paint never clears.
            val paint = paint(color, 1f, if (mask and 16 != 0) null else style, false)
            canvasOf(scope).drawRoundRect(left, top, left + width, top + height, highFloat(cornerRadius), lowFloat(cornerRadius), paint)
        }

        /** drawLine(color, start, end, strokeWidth, cap) in the colour; cap numbered as Compose's StrokeCap (0 butt, 1 round, 2 square). */
        @JvmStatic
        fun drawLine(scope: DrawingScope, color: Long, start: Long, end: Long, strokeWidth: Float, cap: Int, mask: Int) {
            // Mask 30 sets bits 2, 4, 8 and 16: miter 4 and no path effect. The cap is set on the
            // paint below.
            val paint = paint(color, 1f, StrokeStyle(strokeWidth, 4f, cap, 0, null, 30), false)
            paint.strokeCap = when (cap) {
                1 -> Paint.Cap.ROUND
                2 -> Paint.Cap.SQUARE
                else -> Paint.Cap.BUTT
            }
            canvasOf(scope).drawLine(highFloat(start), lowFloat(start), highFloat(end), lowFloat(end), paint)
        }

        /** drawPath(path, colour, alpha, style, colorFilter, blendMode) with the defaults in mask; a blend mode left out of the mask is Clear. */
        @JvmStatic
        fun drawPathDefaults(scope: DrawingScope, path: PathHandle, brush: ColorFill?, alpha: Float, style: StrokeStyle?, mask: Int) {
            // With no solid colour nothing is drawn.
            if (brush == null) return
            // Bit 4 sets alpha 1 and bit 8 sets a fill. Without bit 32 the paint clears.
            val paint = paint(brush.color, if (mask and 4 != 0) 1f else alpha, if (mask and 8 != 0) null else style, mask and 32 == 0)
            canvasOf(scope).drawPath(path.path, paint)
        }

        /** drawCircle(color, radius, center) under the name LambdaSwitch case 20 calls; the style argument is not read. */
        @JvmStatic
        fun drawCircle(scope: DrawingScope, color: Long, radius: Float, center: Long, style: Int, mask: Int) =
            drawCircleDefaults(scope, color, radius, center, 1f, mask and 4.inv())

        /** drawCircle(color, radius, center, alpha, ...) with the defaults in mask (the centre is the scope's). */
        @JvmStatic
        fun drawCircleDefaults(scope: DrawingScope, color: Long, radius: Float, center: Long, alpha: Float, mask: Int) {
            // Bit 4 takes the scope's centre. drawCircle clears that bit, so its own centre is
            // always used.
            val c = if (mask and 4 != 0) scope.center() else center
            // Circles are always filled and never clear.
            val paint = paint(color, if (mask and 8 != 0) 1f else alpha, null, false)
            canvasOf(scope).drawCircle(highFloat(c), lowFloat(c), radius, paint)
        }
    }
}

/**
 * Channels are truncated, so an alpha of 0.5 becomes 127, not 128.
 */
private fun Color.toArgbInt(): Int = android.graphics.Color.argb((alpha * 255).toInt(), (red * 255).toInt(), (green * 255).toInt(), (blue * 255).toInt())

/** A draw scope on a canvas of its own (Compose's CanvasDrawScope), here a border's mask bitmap. */
class CanvasDrawer : DrawingScope() {
    @JvmField val params = DrawParams()
    // The context shares params, so setting the canvas or size there is what this scope draws
    // with.
    @JvmField val context = MultiHolder(params)

    override fun getContext(): MultiHolder = context
}

/** The colour of the circle that DispatchLambda3 case 27 draws. */
class TriangleStyle(@JvmField val color: Long)

/** Draws the content, then fills a path (an outline's, kind 12; a rounded border's ring, kind 11) with the colour. */
class PathBorderDrawer(private val kind: Int, private val outline: Any, private val brush: ColorFill?) : (ContentDrawScope) -> Unit {
    override fun invoke(scope: ContentDrawScope) {
        // The content is drawn first, so the border lies on top of it.
        scope.drawContent()
        // outline must be a PathOutline or a PathHandle; anything else throws ClassCastException.
        val path = if (outline is PathOutline) outline.path else outline as PathHandle
        if (brush != null) scope.drawPath(path.path.asComposePath(), colorOf(brush.color))
    }
}

/** Draws the content, then a rectangle border: filled (Fill) or stroked (StrokeStyle) at offset and size. */
class RectBorderDrawer(private val brush: ColorFill?, private val offset: Long, private val size: Long, private val style: BaseConfig) : (ContentDrawScope) -> Unit {
    override fun invoke(scope: ContentDrawScope) {
        scope.drawContent()
        if (brush == null) return
        // Only the width carries over to Compose's Stroke.
        val drawStyle = if (style is StrokeStyle) Stroke(style.width) else Fill
        scope.drawRect(colorOf(brush.color), Offset(highFloat(offset), lowFloat(offset)), Size(highFloat(size), lowFloat(size)), style = drawStyle)
    }
}

/** Draws the content, then a rounded border with one corner radius: filled when fill, else stroked inside the edge. */
class RoundBorderDrawer(
    private val fill: Boolean,
    private val brush: ColorFill?,
    private val cornerRadius: Long,
    private val halfStroke: Float,
    private val strokeWidth: Float,
    private val strokeOffset: Long,
    private val insetSize: Long,
    private val stroke: StrokeStyle,
) : (ContentDrawScope) -> Unit {
    override fun invoke(scope: ContentDrawScope) {
        scope.drawContent()
        if (brush == null) return
        if (fill) {
            // With no offset or size given, the round rectangle fills the whole scope.
            scope.drawRoundRect(colorOf(brush.color), cornerRadius = CornerRadius(highFloat(cornerRadius), lowFloat(cornerRadius)))
        } else {
            // The radius shrinks by half the stroke so the stroke's centre line follows the outer
            // corner: a radius of 8 with a 2 px half stroke becomes 6.
            val shrunk = CornerMath.shrink(halfStroke, cornerRadius)
            scope.drawRoundRect(
                colorOf(brush.color),
                Offset(highFloat(strokeOffset), lowFloat(strokeOffset)),
                Size(highFloat(insetSize), lowFloat(insetSize)),
                CornerRadius(highFloat(shrunk), lowFloat(shrunk)),
                style = Stroke(stroke.width),
            )
        }
    }
}

/** Draws the content, then the used part (imageSize, packed ints) of the cached mask bitmap at the path's bounds, tinted with the colour. */
class CachedBorderDrawer(private val bounds: RectBounds, private val image: MutableRef, private val imageSize: Long, private val tint: TintFilter?) : (ContentDrawScope) -> Unit {
    override fun invoke(scope: ContentDrawScope) {
        scope.drawContent()
        // image must hold a BitmapImage by the time this draws.
        val bitmap = (image.value as BitmapImage).bitmap
        // The mask is placed at the top-left corner of the path's bounds.
        scope.translate(bounds.left, bounds.top) {
            // imageSize packs ints, not float bits: width high, height low. For example,
            // 0x00000040_00000020 is 64 by 32.
            val size = IntSize((imageSize shr 32).toInt(), (imageSize and 0xFFFFFFFFL).toInt())
            // srcSize and dstSize are equal, so the top-left part of the bitmap is copied at 1:1
            // without scaling. A larger cached bitmap can be reused.
            drawImage(bitmap.asImageBitmap(), srcSize = size, dstSize = size, colorFilter = tint?.toColorFilter())
        }
    }
}
