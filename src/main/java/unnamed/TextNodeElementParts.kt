/*
 * Supplies what a plain-string text element relies on: a modifier node that measures, draws and
 * reports one string, a cache holding the Paragraph built for the last constraints, style
 * comparisons, invalidation calls and hash-chain steps. The node creates its cache on first use
 * from its own fields. Measure lays out through the cache and keeps the result as paintCache. Draw
 * paints paintCache or falls back to the cache's last paragraph, and semantics reports the
 * substitution, or the text when there is none.
 */
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.FirstBaseline
import androidx.compose.ui.layout.LastBaseline
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.node.SemanticsModifierNode
import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.node.invalidateMeasurement
import androidx.compose.ui.node.invalidateSemantics
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.text
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.Paragraph
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.constrainWidth
import kotlin.math.ceil
import kotlin.math.roundToInt

/*
 * Written from TextNodeElement's calls (foundation's plain-string text element; its node is
 * internal to the library, with private fields): the node it builds and updates, which lays out,
 * draws and describes one string in one style on compose-ui-text's Paragraph, and the
 * invalidation and hash steps the element calls. Only the members it calls, and what they need.
 */

/** TextOverflow.Ellipsis's value (the element keeps the overflow as its Int). */
private const val OVERFLOW_ELLIPSIS = 2

/** The node TextNodeElement builds: one string in one style, laid out, drawn and given to semantics as its text. */
class TextStringNode : Modifier.Node(), LayoutModifierNode, DrawModifierNode, SemanticsModifierNode {
    var text: String = ""
    var textStyle: TextStyle = TextStyle.Default
    /**
     * Must be set before the first layoutCache call, since creating the cache reads it; reading a
     * lateinit property before it is set throws.
     */
    lateinit var fontFamily: FontFamily.Resolver
    var maxLines: Int = Int.MAX_VALUE
    var softWrap: Boolean = true
    /**
     * Overflow as an Int: the cache treats 2 as ellipsis, and any other value clips.
     */
    var overflow: Int = 1
    var minLines: Int = 1
    /** A substitution shown in place of the text; none is made here, and new text drops it. */
    var substitution: String? = null
    /** The paragraph last drawn; dropped on any change. */
    var paintCache: Paragraph? = null
    /** The semantics given so far, once asked for. */
    var semanticsConfig: SemanticsConfiguration? = null
    private var cache: TextLayoutCache? = null

    /**
     * The cache is built once, from the node's fields at that moment; later field changes reach it
     * only through update.
     */
    fun layoutCache(): TextLayoutCache = cache ?: TextLayoutCache().also {
        it.update(text, textStyle, fontFamily, maxLines, softWrap, overflow, minLines)
        cache = it
    }

    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult {
        val paragraph = layoutCache().layout(constraints, this)
        paintCache = paragraph
        // Sizes round up and are then clamped to the constraints. A paragraph 100.2 wide gives 80
        // under maxWidth 80 and gives 101 under maxWidth 200.
        val width = constraints.constrainWidth(ceil(paragraph.width).toInt())
        val height = constraints.constrainHeight(ceil(paragraph.height).toInt())
        // The wrapped content is measured at exactly the text's size and placed at the origin.
        val placeable = measurable.measure(Constraints.fixed(width, height))
        // Baselines are rounded to whole pixels, so parents aligning by FirstBaseline or
        // LastBaseline get the paragraph's first and last lines.
        val lines = mapOf<AlignmentLine, Int>(
            FirstBaseline to paragraph.firstBaseline.roundToInt(),
            LastBaseline to paragraph.lastBaseline.roundToInt(),
        )
        return layout(width, height, lines) { placeable.place(0, 0) }
    }

    override fun ContentDrawScope.draw() {
        // A change that only redraws drops the paint cache without a new layout: the last laid-out paragraph is drawn.
        val paragraph = paintCache ?: cache?.last
        if (paragraph != null) {
            // A style colour of Unspecified draws black.
            val color = textStyle.color.takeIf { it != Color.Unspecified } ?: Color.Black
            drawIntoCanvas { paragraph.paint(it, color) }
        }
        // The wrapped content draws after the text, on top of it.
        drawContent()
    }

    override fun SemanticsPropertyReceiver.applySemantics() {
        text = AnnotatedString(substitution ?: this@TextStringNode.text)
        // Kept only when the receiver is a SemanticsConfiguration; any other receiver stores null.
        semanticsConfig = this as? SemanticsConfiguration
    }
}

/** The node's layout inputs and the paragraph laid out from them at the last constraints. */
class TextLayoutCache {
    private var text = ""
    private var style = TextStyle.Default
    private var fontFamily: FontFamily.Resolver? = null
    private var maxLines = Int.MAX_VALUE
    private var softWrap = true
    private var overflow = 1
    private var minLines = 1
    private var paragraph: Paragraph? = null
    private var constraints: Constraints? = null

    /** The paragraph laid out last, if the inputs have not changed since. */
    val last: Paragraph? get() = paragraph

    /**
     * Every input is replaced and the paragraph dropped, so the next layout builds a new one even
     * at the same constraints.
     */
    fun update(text: String, style: TextStyle, fontFamily: FontFamily.Resolver, maxLines: Int, softWrap: Boolean, overflow: Int, minLines: Int) {
        this.text = text
        this.style = style
        this.fontFamily = fontFamily
        this.maxLines = maxLines
        this.softWrap = softWrap
        this.overflow = overflow
        this.minLines = minLines
        paragraph = null
    }

    /** The paragraph at these constraints: wrapped at the maximum width when it wraps softly, else not wrapped. */
    fun layout(constraints: Constraints, density: Density): Paragraph {
        val last = paragraph
        // A kept paragraph is reused only at equal constraints; any change of a min or max bound
        // rebuilds it.
        if (last != null && this.constraints == constraints) return last
        // Without soft wrap, or when the width is unbounded, the paragraph is laid out at infinite
        // width, so it is not wrapped to the constraints.
        val width = if (softWrap && constraints.hasBoundedWidth) constraints.maxWidth else Constraints.Infinity
        // The line limit is maxLines raised to at least minLines, so maxLines 1 with minLines 3
        // gives 3. Text that neither wraps nor ellipsizes is held to one line.
        val lines = if (softWrap || overflow != OVERFLOW_ELLIPSIS) maxLines.coerceAtLeast(minLines) else 1
        val built = Paragraph(
            text = text,
            style = style,
            constraints = Constraints(maxWidth = width),
            density = density,
            fontFamilyResolver = fontFamily!!,
            maxLines = lines,
            overflow = if (overflow == OVERFLOW_ELLIPSIS) TextOverflow.Ellipsis else TextOverflow.Clip,
        )
        paragraph = built
        // The constraints are recorded with the paragraph so the next call can compare against
        // them.
        this.constraints = constraints
        return built
    }
}

/** The span style of a text style. */
val TextStyle.span: SpanStyle get() = toSpanStyle()

/** Whether two span styles draw alike: the same colour, brush, alpha, shadow, decoration and draw style. */
fun SpanStyle.sameDrawing(other: SpanStyle): Boolean =
    color == other.color && brush == other.brush && alpha == other.alpha && shadow == other.shadow &&
        textDecoration == other.textDecoration && drawStyle == other.drawStyle

/** Whether two text styles lay out alike. */
fun TextStyle.sameLayout(other: TextStyle): Boolean = hasSameLayoutAffectingAttributes(other)

/** The layout invalidation the element asks for. */
object TextNodeModifiers {
    // Marks the node for a new measurement; draw and semantics each have their own call below.
    @JvmStatic
    fun invalidateLayout(node: LayoutModifierNode) = node.invalidateMeasurement()
}

/** The draw invalidation the element asks for. */
object Invalidations {
    @JvmStatic
    fun invalidateDraw(node: DrawModifierNode) = node.invalidateDraw()
}

/** The semantics invalidation the element asks for. */
object SemanticsUtils {
    @JvmStatic
    fun invalidate(node: SemanticsModifierNode) = node.invalidateSemantics()
}

/** Hash-chain steps of the elements' data-class style hashCode methods (TextNodeElement, LayoutNodeElement). */
object ElementHashMixer {
    /**
     * Adds the value's hash, 0 for null, then multiplies: hash 1, value hash 5 and multiplier 31
     * give 186.
     */
    @JvmStatic
    fun mixObject(value: Any?, hash: Int, multiplier: Int): Int = (hash + (value?.hashCode() ?: 0)) * multiplier

    @JvmStatic
    fun mixBoolean(hash: Int, value: Boolean, multiplier: Int): Int = HashMixer.mixBoolean(hash, value, multiplier)

    /**
     * Long.hashCode folds the high and low 32 bits together with xor before the step.
     */
    @JvmStatic
    fun mixLong(value: Long, hash: Int, multiplier: Int): Int = (hash + value.hashCode()) * multiplier
}

/** Hash-chain steps for numbers. */
object NumericHashMixer {
    /**
     * The same step with the int itself: hash 2, value 3 and multiplier 31 give 155.
     */
    @JvmStatic
    fun mixInt(value: Int, hash: Int, multiplier: Int): Int = (hash + value) * multiplier

    /**
     * Float.hashCode follows the float's bit pattern, so 0.0f and -0.0f mix differently.
     */
    @JvmStatic
    fun mixFloat(hash: Int, value: Float, multiplier: Int): Int = (hash + value.hashCode()) * multiplier
}
