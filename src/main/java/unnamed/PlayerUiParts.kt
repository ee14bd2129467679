package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonColors as ServedButtonColors
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Typography as ServedTypography
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.layout
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

/*
 * The Compose parts that the player screen (ComposeHelpers' seekBar, timeLabels, playbackControls,
 * coverImage, titleBlock, descriptionBlock, portrait and landscape layouts) calls under its own
 * names; each hands on to the served compose-foundation, compose-ui or material3 part.
 */

/**
 * The styles of material3's Typography that the player screen reads, and the same under the names
 * the readaloud link screen reads: body, caption (bodySmall), title (titleMedium), label (labelMedium).
 */
class Typography(typography: ServedTypography) {
    /**
     * bodyStyle, captionStyle and titleStyle are the same styles as bodyMedium, bodySmall and
     * titleMedium. Two names point at each one.
     */
    @JvmField val bodyStyle: TextStyle = typography.bodyMedium
    @JvmField val captionStyle: TextStyle = typography.bodySmall
    @JvmField val titleStyle: TextStyle = typography.titleMedium
    @JvmField val labelStyle: TextStyle = typography.labelMedium
    @JvmField val headlineSmall: TextStyle = typography.headlineSmall
    @JvmField val titleMedium: TextStyle = typography.titleMedium
    @JvmField val bodyMedium: TextStyle = typography.bodyMedium
    @JvmField val bodySmall: TextStyle = typography.bodySmall
    @JvmField val labelLarge: TextStyle = typography.labelLarge
    @JvmField val labelSmall: TextStyle = typography.labelSmall
}

/** A shape with rounded corners (compose-foundation's RoundedCornerShape or CircleShape). */
class RoundedShape(private val shape: Shape) : Shape by shape

/** The player screen's shapes: a pill (50% corners), rounded corners in dp, a circle. */
object Shapes {
    @JvmField
    val CIRCLE: RoundedShape = RoundedShape(CircleShape)

    /**
     * Corners of 50 percent take half the shorter side, so the ends are fully round.
     */
    @JvmStatic
    fun pill(): RoundedShape = RoundedShape(RoundedCornerShape(50))

    /**
     * The radius is in dp, not pixels.
     */
    @JvmStatic
    fun rounded(radius: Float): RoundedShape = RoundedShape(RoundedCornerShape(radius.dp))
}

/**
 * material3's ButtonColors for the player's buttons, with its copy for Java: a ButtonColors (the
 * type name the files keep a Box policy by too) that lays nothing out.
 */
class PlayerButtonColors(@JvmField val colors: ServedButtonColors) : ButtonColors, MeasurePolicy by NoMeasurePolicy {
    /** ButtonColors.copy: an unspecified colour keeps this one's. */
    fun copy(containerColor: Long, contentColor: Long, disabledContainerColor: Long, disabledContentColor: Long): PlayerButtonColors =
        PlayerButtonColors(
            colors.copy(
                containerColor = colorOf(containerColor),
                contentColor = colorOf(contentColor),
                disabledContainerColor = colorOf(disabledContainerColor),
                disabledContentColor = colorOf(disabledContentColor),
            ),
        )
}

/** The ButtonDefaults object that the player screen reads DEFAULTS from. */
class ButtonDefaultValues private constructor() {
    /**
     * The constructor is private, so INSTANCE is the only value and DEFAULTS holds it.
     */
    companion object {
        @JvmField
        val INSTANCE = ButtonDefaultValues()
    }
}

/** material3's ButtonDefaults for the filled tonal button: its colours for a colour scheme. */
object ButtonDefaults {
    @JvmField
    val DEFAULTS: ButtonDefaultValues = ButtonDefaultValues.INSTANCE

    /** filledTonalButtonColors() of [scheme]: secondary container, with the disabled alphas. */
    @JvmStatic
    fun colors(scheme: ColorScheme): PlayerButtonColors = PlayerButtonColors(
        ServedButtonColors(
            containerColor = scheme.secondaryContainer,
            contentColor = scheme.onSecondaryContainer,
            disabledContainerColor = scheme.onSurface.copy(alpha = 0.12f),
            disabledContentColor = scheme.onSurface.copy(alpha = 0.38f),
        ),
    )
}

/** ColumnScope/RowScope.weight(weight, fill) (compose-foundation's LayoutWeightElement). */
class LayoutWeight(weight: Float, fill: Boolean) : Modifier by SizeModifiers.weightElement(weight, fill)

/** The measure block of Modifier.layout. */
fun interface LayoutMeasurer : Function3<MeasureScope, Measurable, Constraints, MeasureResult>

/** Modifier.layout(measure): compose-ui's LayoutElement, which Java cannot make. */
class LayoutElement(measurer: LayoutMeasurer) :
    Modifier by Modifier.layout({ measurable, constraints -> measurer.invoke(this, measurable, constraints) })

/** A solid colour brush (Compose's SolidColor) from a packed colour. */
class SolidColorBrush(color: Long) {
    @JvmField val brush: SolidColor = SolidColor(colorOf(color))
}

/** A border of [width] dp in [brush] (compose-foundation's BorderStroke). */
class BorderStrokeSpec(width: Float, brush: SolidColorBrush) {
    /**
     * The width is in dp.
     */
    @JvmField val stroke: BorderStroke = BorderStroke(width.dp, brush.brush)
}

/** Modifier.scale(-1, 1): draws the content mirrored left to right. */
object Mirrors {
    @JvmStatic
    fun mirrorHorizontally(modifier: Modifier): Modifier = modifier.scale(-1f, 1f)
}

/** Modifier.aspectRatio(ratio, matchHeightConstraintsFirst). */
object AspectRatios {
    @JvmStatic
    fun aspectRatio(modifier: Modifier, ratio: Float, matchHeightConstraintsFirst: Boolean): Modifier =
        modifier.aspectRatio(ratio, matchHeightConstraintsFirst)
}

/** ContentScale.Crop. */
object ContentScales {
    @JvmField
    val CROP: ContentScale = ContentScale.Crop
}

/** Modifier.shadow(elevation dp, shape) and Modifier.clip(shape). */
object ShapeModifiers {
    @JvmStatic
    fun shadow(modifier: Modifier, elevation: Float, shape: Shape): Modifier = modifier.shadow(elevation.dp, shape)

    @JvmStatic
    fun clip(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
}

/**
 * The seek bar's gestures (ComposeHelpers.seekBar): kind 0 seeks to the tapped point, kind 1 to
 * the point that a horizontal drag has reached; [onSeek] gets the position in seconds, the
 * fraction of the bar's width times [duration].
 */
class SeekGestureHandler(
    private val duration: Double,
    private val onSeek: Function1<Any?, Any?>,
    private val kind: Int,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        val width = size.width.toFloat()
        fun seekTo(x: Float) {
            // A zero width or duration makes no seek. The fraction is clamped, so points past
            // either edge seek to 0 or to the end. With width 400, x 100 and duration 3600, the
            // seek goes to 900 s.
            if (width > 0f && duration > 0.0) {
                onSeek.invoke((x / width).coerceIn(0f, 1f) * duration)
            }
        }
        if (kind == 0) {
            detectTapGestures(onTap = { offset -> seekTo(offset.x) })
        } else {
            // The drag uses the pointer's absolute x, not its delta, so the seek follows the
            // finger.
            detectHorizontalDragGestures { change, _ ->
                change.consume()
                seekTo(change.position.x)
            }
        }
    }
}

/**
 * Draws the seek bar (ComposeHelpers.seekBar): the track across the width, the played part in
 * the primary colour, a tick at each chapter start and a mark at each bookmark (positions in
 * seconds, placed by their share of [duration]).
 */
class ProgressBarDrawer(
    private val duration: Double,
    private val position: Double,
    private val trackColor: Long,
    private val progressColor: Long,
    private val chapterMarks: List<*>,
    private val bookmarkMarks: List<*>,
    private val chapterColor: Long,
    private val bookmarkColor: Long,
) : Function1<DrawScope, Unit> {
    override fun invoke(scope: DrawScope) {
        with(scope) {
            val width = size.width
            val height = size.height
            // The track is a third of the height and centred. A height of 30 gives a track of 10,
            // a top of 10 and a corner radius of 5.
            val trackHeight = height / 3f
            val top = (height - trackHeight) / 2f
            val radius = CornerRadius(trackHeight / 2f, trackHeight / 2f)
            // Seconds map to pixels, clamped to the width. With width 300 and duration 3600, 900 s
            // lands at 75. A duration of 0 puts everything at 0.
            fun x(seconds: Double): Float =
                if (duration > 0.0) (seconds / duration).coerceIn(0.0, 1.0).toFloat() * width else 0f
            // The draw order is the stacking order: track, then progress, then chapter ticks, then
            // bookmark dots.
            drawRoundRect(colorOf(trackColor), Offset(0f, top), Size(width, trackHeight), radius)
            drawRoundRect(colorOf(progressColor), Offset(0f, top), Size(x(position), trackHeight), radius)
            for (mark in chapterMarks) {
                // Each mark must be a Number, or the cast throws.
                val at = x((mark as Number).toDouble())
                // The tick is 2 px wide and centred on the mark.
                drawRect(colorOf(chapterColor), Offset(at - 1f, top), Size(2f, trackHeight))
            }
            for (mark in bookmarkMarks) {
                val at = x((mark as Number).toDouble())
                // The dot's radius is half the track height, and it sits at the vertical centre.
                drawCircle(colorOf(bookmarkColor), trackHeight / 2f, Offset(at, height / 2f))
            }
        }
    }
}

/** A font weight as the player screen writes it (FontWeight.BOLD is 700). */
class FontWeight(@JvmField val weight: Int) {
    /**
     * Compose's FontWeight requires a weight in 1..1000 and throws outside that range.
     */
    fun toFontWeight(): androidx.compose.ui.text.font.FontWeight = androidx.compose.ui.text.font.FontWeight(weight)

    companion object {
        @JvmField
        val BOLD = FontWeight(700)
    }
}

/**
 * Color(ULong) takes the packed bits as they are. For an sRGB colour, ARGB fills the top 32 bits,
 * so opaque colours are negative as a Long.
 */
private fun colorOf(packed: Long): Color = Color(packed.toULong())

/** The measure policy of a ButtonColors that holds colours: it lays nothing out. */
private object NoMeasurePolicy : MeasurePolicy {
    // This lays out an empty box at the minimum size.
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult =
        layout(constraints.minWidth, constraints.minHeight) {}
}
