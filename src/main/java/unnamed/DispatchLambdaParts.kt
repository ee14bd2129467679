package unnamed

import android.graphics.Paint
import android.graphics.Path
import android.graphics.Region
import android.text.Layout
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.TextInputSession
import androidx.compose.ui.unit.LayoutDirection
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.flow.MutableStateFlow
import androidx.compose.ui.text.TextRange as ServedTextRange
import androidx.compose.ui.text.input.EditProcessor as ServedEditProcessor

/*
 * The types that DispatchLambda's cases read and that no file holds, written from that caller
 * (each case's comment and the names it uses say what it is). Where the case is a copy of a
 * library's code, the type keeps only the members the case calls and hands on to the served
 * library where the work is done; the app's types (the reader's menu model, list handlers,
 * lifecycle targets) are written from the case that uses them.
 */

/** Compose's Color arithmetic on a packed colour (Color.alpha, Color.copy(alpha)). */
object ColorPacking {
    @JvmStatic
    fun alpha(color: Long): Float = Color(color.toULong()).alpha

    @JvmStatic
    fun withAlpha(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

    @JvmStatic
    fun argb(color: Long): Int = Color(color.toULong()).toArgb()

    /** The colour's red, green and blue components (in its own colour space). */
    @JvmStatic
    fun red(color: Long): Float = Color(color.toULong()).red

    @JvmStatic
    fun green(color: Long): Float = Color(color.toULong()).green

    @JvmStatic
    fun blue(color: Long): Float = Color(color.toULong()).blue

    /** Compose's Color(red, green, blue, alpha, colorSpace) as a packed colour (ColorSpaceTransform). */
    @JvmStatic
    fun pack(red: Float, green: Float, blue: Float, alpha: Float, colorSpace: androidx.compose.ui.graphics.colorspace.ColorSpace): Long =
        Color(red, green, blue, alpha, colorSpace).value.toLong()
}

/** Compose's TextRange as a packed long (start in the high 32 bits, end in the low). */
class TextRange(@JvmField val packed: Long) {
    companion object {
        @JvmStatic
        fun pack(start: Int, end: Int): Long = (start.toLong() shl 32) or (end.toLong() and 0xFFFFFFFFL)

        @JvmStatic
        fun start(range: Long): Int = (range shr 32).toInt()

        @JvmStatic
        fun end(range: Long): Int = range.toInt()

        @JvmStatic
        fun isCollapsed(range: Long): Boolean = start(range) == end(range)

        @JvmStatic
        fun min(range: Long): Int = minOf(start(range), end(range))

        @JvmStatic
        fun max(range: Long): Int = maxOf(start(range), end(range))
    }
}

/** The text of a text field's value (Compose's AnnotatedString as far as the cases read it). */
class StyledText(@JvmField val text: String)

/** A text field's value (Compose's TextFieldValue): its text and packed selection. */
class TextValue(@JvmField val annotated: StyledText, @JvmField val selection: Long) {
    fun toFieldValue(): TextFieldValue =
        TextFieldValue(annotated.text, ServedTextRange(TextRange.start(selection), TextRange.end(selection)))

    companion object {
        @JvmStatic
        fun of(value: TextFieldValue): TextValue =
            TextValue(StyledText(value.text), TextRange.pack(value.selection.start, value.selection.end))
    }
}

/** Compose's EditProcessor under the files' name: applies a list of edit commands. */
class EditProcessor {
    private val processor = ServedEditProcessor()

    /**
     * Entries that are not EditCommands are dropped before the processor applies the list.
     */
    fun apply(commands: List<*>): TextValue = TextValue.of(processor.apply(commands.filterIsInstance<EditCommand>()))
}

/** A text input session (Compose's TextInputSession): the state pushed to the keyboard. */
class InputSession(private val session: TextInputSession) {
    /** What AndroidTextInputService reads and writes of a live input connection. */
    @JvmField var value: EditorValue? = null
    @JvmField var active: Boolean = true
    @JvmField var extractedTextMonitoring: Boolean = false
    @JvmField var extractedTextToken: Int = 0

    fun updateState(oldValue: TextValue?, newValue: TextValue) {
        session.updateState(oldValue?.toFieldValue(), newValue.toFieldValue())
    }
}

/** A shared mutable slot (Kotlin's Ref.ObjectRef) under the files' name. */
class ObjectRef {
    @JvmField var value: Any? = null
}

/** One styled range of a text (Compose's AnnotatedString.Range): its item and bounds. */
data class StyleRange(@JvmField val start: Int, @JvmField val end: Int, @JvmField val item: Any?)

/** A text decoration (Compose's TextDecoration); NONE draws no line. */
class Decoration(@JvmField val mask: Int) {
    companion object {
        @JvmField val NONE = Decoration(0)
    }
}

/** A text shadow (Compose's Shadow); NONE draws none. */
class TextShadow(@JvmField val color: Long, @JvmField val offset: Long, @JvmField val blurRadius: Float) {
    companion object {
        @JvmField val NONE = TextShadow(ColorValue.UNSPECIFIED, 0L, 0f)
    }
}

/** Compose's Fill draw style: INSTANCE stands for filling the glyphs, told from a stroke by identity. */
class FillStyle private constructor() {
    companion object {
        /**
         * Fill is a StrokeStyle value, and the painter tells it from a real stroke only by
         * identity. A StrokeStyle built with the same fields is still drawn as a stroke.
         */
        @JvmField val INSTANCE = StrokeStyle(0f, 4f, 0, 0, null, 0)
    }
}

/** A shader brush for text (Compose's ShaderBrush as the text painter reads it). */
class TextBrush(@JvmField val shader: android.graphics.Shader?)

/**
 * The colour that the text is drawn in (Compose's TextForegroundStyle): a colour, or a brush with
 * its alpha in the forms that override brush and alpha.
 */
open class ForegroundStyle(private val color: Long) {
    fun getColor(): Long = color

    open fun brush(): TextBrush? = null

    open fun alpha(): Float = ColorPacking.alpha(color)

    fun color(): Long = color
}

/** The foreground of a span with no colour set (TextForegroundStyle.Unspecified). */
object UnspecifiedForeground : ForegroundStyle(ColorValue.UNSPECIFIED) {
    /**
     * A NaN alpha makes paintWithBrush leave the paint's alpha as it is.
     */
    override fun alpha(): Float = Float.NaN
}

/**
 * A span style (Compose's SpanStyle) as its defaults constructor is called: the mask's bits mark
 * the arguments left at their defaults. The cases read its decoration, shadow, foreground and
 * draw style.
 */
class TextSpanStyle(
    color: Long,
    @JvmField val fontSize: Long,
    @JvmField val fontWeight: Any?,
    @JvmField val fontStyle: Any?,
    @JvmField val fontSynthesis: Any?,
    @JvmField val fontFamily: Any?,
    @JvmField val fontFeatureSettings: String?,
    @JvmField val letterSpacing: Long,
    @JvmField val baselineShift: Any?,
    @JvmField val textGeometricTransform: Any?,
    @JvmField val localeList: Any?,
    @JvmField val background: Long,
    @JvmField val decoration: Decoration?,
    @JvmField val shadow: TextShadow?,
    mask: Int,
) {
    @JvmField val foreground: ForegroundStyle =
        if (mask and 1 != 0 || color == ColorValue.UNSPECIFIED) UnspecifiedForeground else ForegroundStyle(color)

    @JvmField var drawStyle: StrokeStyle? = null
}

/** A text style (Compose's TextStyle): its span style. */
class LayoutTextStyle(@JvmField val spanStyle: TextSpanStyle) {
    fun color(): Long = spanStyle.foreground.color()
}

/** What a text layout was made from (Compose's TextLayoutInput): its style and overflow (3 visible). */
class LayoutInput(@JvmField val style: LayoutTextStyle, @JvmField val overflow: Int) {
    /** The laid-out text (LambdaSwitch case 18 compares it with a link controller's); unknown here. */
    @JvmField var text: Any? = null
}

/** The laid-out paragraphs of a text (Compose's MultiParagraph) on android.text layouts, one under another. */
class MultiParagraph(@JvmField val layouts: List<Layout>, @JvmField val didExceedMaxLines: Boolean) {
    companion object {
        private fun paint(paragraphs: MultiParagraph, canvas: DrawCanvas, setUp: (Paint) -> Unit, drawStyle: StrokeStyle?) {
            // When the canvas is not a CanvasHandle, nothing is drawn.
            val target = (canvas as? CanvasHandle)?.canvas ?: return
            // The save and restore undo the per-paragraph translations, so drawing after this is
            // not shifted down.
            target.save()
            for (layout in paragraphs.layouts) {
                val paint = layout.paint
                // Each layout has its own paint, so colour, shadow and decorations are set again
                // for every paragraph.
                setUp(paint)
                // No draw style at all is treated as a fill.
                if (drawStyle == null || drawStyle === FillStyle.INSTANCE) {
                    paint.style = Paint.Style.FILL
                } else {
                    paint.style = Paint.Style.STROKE
                    paint.strokeWidth = drawStyle.width
                }
                layout.draw(target)
                // Paragraphs are stacked by their heights. getOffsetForPosition and
                // getPathForRange add the same heights, so hit testing and highlights line up with
                // the drawing.
                target.translate(0f, layout.height.toFloat())
            }
            target.restore()
        }

        private fun decorate(paint: Paint, shadow: TextShadow?, decoration: Decoration?) {
            // The paint is reused between draws, so the shadow is cleared explicitly. Otherwise a
            // shadow from an earlier draw would stay on it.
            if (shadow != null && shadow !== TextShadow.NONE && shadow.color != ColorValue.UNSPECIFIED) {
                paint.setShadowLayer(shadow.blurRadius, packedHigh(shadow.offset), packedLow(shadow.offset), ColorPacking.argb(shadow.color))
            } else {
                paint.clearShadowLayer()
            }
            val mask = decoration?.mask ?: 0
            // Bit 1 is underline and bit 2 is strike-through; a mask of 3 draws both.
            paint.isUnderlineText = mask and 1 != 0
            paint.isStrikeThruText = mask and 2 != 0
        }

        /** Paints the text with a brush at the given alpha. */
        @JvmStatic
        fun paintWithBrush(paragraphs: MultiParagraph, canvas: DrawCanvas, brush: TextBrush, alpha: Float, shadow: TextShadow?, decoration: Decoration?, drawStyle: StrokeStyle?) =
            paint(paragraphs, canvas, { paint ->
                paint.shader = brush.shader
                // The alpha is clamped to 0..1 before scaling, so 0.5 gives 127 and 1.7 gives 255.
                if (!alpha.isNaN()) paint.alpha = (alpha.coerceIn(0f, 1f) * 255).toInt()
                decorate(paint, shadow, decoration)
            }, drawStyle)

        /** Paints the text in a colour; an unspecified colour keeps the paint's own. */
        @JvmStatic
        fun paintWithColor(paragraphs: MultiParagraph, canvas: DrawCanvas, color: Long, shadow: TextShadow?, decoration: Decoration?, drawStyle: StrokeStyle?) =
            paint(paragraphs, canvas, { paint ->
                paint.shader = null
                // An unspecified colour leaves the paint's own colour. The shader is still
                // cleared, so an earlier brush does not show through.
                if (color != ColorValue.UNSPECIFIED) paint.color = ColorPacking.argb(color)
                decorate(paint, shadow, decoration)
            }, drawStyle)
    }
}

/** A text layout (Compose's TextLayoutResult): its input, paragraphs and packed size. */
class TextLayoutResult(@JvmField val input: LayoutInput, @JvmField val paragraphs: MultiParagraph, @JvmField val size: Long) {
    /**
     * The size holds the width's float bits high and the height's low. The text overflows when max
     * lines were exceeded, when the stacked heights pass the height, or when the widest paragraph
     * passes the width. With no paragraphs, none of these holds.
     */
    fun hasOverflow(): Boolean = paragraphs.didExceedMaxLines ||
        paragraphs.layouts.sumOf { it.height } > packedLow(size) ||
        paragraphs.layouts.maxOfOrNull { it.width }?.let { it > packedHigh(size) } == true

    /** The text offset nearest to a packed position, over all paragraphs. */
    fun getOffsetForPosition(position: Long): Int {
        val x = packedHigh(position)
        // y is made relative to each paragraph in turn by subtracting the heights of the ones
        // above it.
        var y = packedLow(position)
        var offset = 0
        for ((index, layout) in paragraphs.layouts.withIndex()) {
            // The last paragraph takes any y past the total height, so a position below the text
            // maps into it. With no paragraphs, the offset is 0.
            if (y < layout.height || index == paragraphs.layouts.lastIndex) {
                return offset + layout.getOffsetForHorizontal(layout.getLineForVertical(y.toInt()), x)
            }
            y -= layout.height
            // Offsets in later paragraphs count the text of every paragraph above them. For
            // heights 40 and 60, lengths 10 and 20, and y 55, the second paragraph is hit at y 15
            // and its offset is added to 10.
            offset += layout.text.length
        }
        return offset
    }

    /** The outline of the characters from start to end, over all paragraphs. */
    fun getPathForRange(start: Int, end: Int): PathHandle {
        val result = PathHandle()
        var offset = 0
        var top = 0f
        for (layout in paragraphs.layouts) {
            val length = layout.text.length
            // The range is clipped to each paragraph's own offsets. With lengths 10 and 20, the
            // range 8..25 becomes 8..10 in the first paragraph and 0..15 in the second.
            val from = (start - offset).coerceIn(0, length)
            val to = (end - offset).coerceIn(0, length)
            // Paragraphs the range misses are skipped. Because the clipping keeps order, a range
            // whose start is after its end gives an empty path.
            if (from < to) {
                val part = Path()
                layout.getSelectionPath(from, to, part)
                // Each part is moved down by the heights above it, matching the stacking the
                // painter uses.
                part.offset(0f, top)
                result.path.addPath(part)
            }
            offset += length
            top += layout.height
        }
        return result
    }
}

/** The layout a text field's state holds (Compose's TextLayoutResultProxy): its result. */
class TextLayoutHolder(@JvmField val result: TextLayoutResult)

/** A paint whose colour the cases set (Compose's Paint on android.graphics.Paint). */
class PaintHolder {
    @JvmField val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    fun setColor(color: Long) {
        paint.color = ColorPacking.argb(color)
    }
}

/** A rectangle's edges (Compose's Rect). */
class Bounds(@JvmField val left: Float, @JvmField val top: Float, @JvmField val right: Float, @JvmField val bottom: Float)

/** Compose's Rect(offset, size) on packed offset and size. */
object Rects {
    @JvmStatic
    fun of(offset: Long, size: Long): Bounds {
        // The offset and size are packed float bits (x or width high, y or height low). right is
        // left plus width and bottom is top plus height.
        val left = packedHigh(offset)
        val top = packedLow(offset)
        return Bounds(left, top, left + packedHigh(size), top + packedLow(size))
    }
}

/** Positions between a field's text and its shown (transformed) text (Compose's OffsetMapping). */
fun interface OffsetMapping {
    fun toTransformed(offset: Int): Int
}

/**
 * A core text field's state (Compose's LegacyTextFieldState) as the draw and selection cases read
 * it: its layout, the highlighted ranges and the highlight paint.
 */
class TextFieldState(@JvmField val highlightColor: Long) {
    @JvmField var layoutHolder: TextLayoutHolder? = null
    /**
     * TextRange(0L) is the collapsed range at offset 0.
     */
    @JvmField val primaryRange: MutableState<TextRange> = mutableStateOf(TextRange(0L))
    @JvmField val secondaryRange: MutableState<TextRange> = mutableStateOf(TextRange(0L))
    @JvmField val highlightPaint = PaintHolder()

    fun layoutResult(): TextLayoutHolder? = layoutHolder
}

/** The drag observer's state of the mouse selection (its previous drag, kept by the executor holder). */
class TaskExecutorHolder {
    @JvmField var dragStart: Long = 0L
}

/** A draw context's canvas, size and transform (Compose's DrawContext). */
class DrawContextState(private var canvasRef: DrawCanvas, private var sizeValue: Long) {
    @JvmField val transform = DrawTransformImpl(this)

    fun canvas(): DrawCanvas = canvasRef

    fun size(): Long = sizeValue

    fun setSize(size: Long) {
        sizeValue = size
    }
}

/** A context's transform (Compose's CanvasDrawScopeKt.asDrawTransform); owner is its context. */
class DrawTransformImpl(@JvmField val owner: Any)

/** The draw context of a content draw scope (Compose's LayoutNodeDrawScope's context). */
class DrawContextImpl(@JvmField val context: DrawContextState) {
    fun size(): Long = context.size()
}

/** A draw scope (Compose's DrawScope) as the text field's draw case reads it. */
abstract class DrawScope {
    abstract fun drawContext(): DrawContextState

    /** The node drawn in (DispatchFunction3's default kind). */
    @JvmField var node: DrawNode? = null

    abstract fun drawContent()

    abstract fun toPx(dp: Float): Float
}

/** A content draw scope (Compose's ContentDrawScope): density, direction, context and the content under it. */
abstract class DrawContentScope(@JvmField val drawContext: DrawContextImpl) {
    abstract fun toPx(dp: Float): Float

    abstract fun getLayoutDirection(): LayoutDirection

    abstract fun drawContent()
}

/** The restore of Compose's withTransform: the canvas is restored and the size put back. */
object DrawUtils {
    @JvmStatic
    fun restoreAfterTransform(state: DrawContextState, previousSize: Long) {
        // The canvas is restored before the size is put back, so both return to what they were
        // before the transform.
        state.canvas().restore()
        state.setSize(previousSize)
    }
}

/** A read-only property whose value the draw case reads (a property reference's get). */
fun interface SizeProvider {
    fun get(): Any?
}

/** A packed size read from a SizeProvider (Compose's Size: width's float bits high, height's low). */
class PackedSize(@JvmField val packed: Long)

/** A coroutine's error handler (a CoroutineExceptionHandler-like callback). */
fun interface ErrorCallback {
    fun invoke(error: Throwable)
}

/** The holder of a producer's channel (the slot callbackFlow's producer keeps its channel in). */
class ChannelHolder(@JvmField val channel: Any?)

/** A coroutine channel (kotlinx.coroutines' BufferedChannel) under the files' name, handing on to a served Channel. */
class BufferedChannel(private val channel: Channel<Any?>) {
    fun close(cause: Throwable?): Boolean = channel.close(cause)

    /** The channel's tryReceive, its ChannelResult boxed. */
    fun tryReceive(): Any? = channel.tryReceive()
}

/** ChannelResult.getOrNull on a boxed result. */
object ChannelResults {
    /**
     * A result that is not a ChannelResult throws ClassCastException.
     */
    @JvmStatic
    fun getOrNull(result: Any?): Any? = (result as ChannelResult<*>).getOrNull()
}

/** An overlay's visibility state (shown or not). */
class OverlayState {
    @JvmField val visible: MutableState<Boolean> = mutableStateOf(false)
}

/** The scope an overlay is shown in. */
interface OverlayScope

/** An overlay's content: its scope, state and the show and hide callbacks. */
class OverlayContent(
    @JvmField val scope: OverlayScope,
    @JvmField val state: OverlayState,
    @JvmField val onShow: Function1<Any?, Any?>,
    @JvmField val onHide: Function1<Any?, Any?>,
)

/** The state holders of a saveable-state holder (Compose's SaveableStateHolderImpl): registered holders by key and the saved states. */
class StateHolderRegistry {
    @JvmField val entries = KeyedMap()
    @JvmField val pendingRemovals: MutableMap<Any?, Any?> = LinkedHashMap()
}

/** The map of registered holders by key. */
class KeyedMap : LinkedHashMap<Any?, Any?>()

/** One key's registry (Compose's SaveableStateHolderImpl.RegistryHolder): its key and its registry. */
class RegistryEntry(@JvmField val key: Any?, @JvmField val registry: SaveableStateRegistry) {
    /** Puts this registry's saved values under its key, or removes the key when there are none. */
    fun saveTo(map: MutableMap<Any?, Any?>) {
        val saved = registry.performSave()
        // A registry with nothing to save has its key removed, so the map never keeps empty
        // entries.
        if (saved.isEmpty()) map.remove(key) else map[key] = saved
    }
}

/** A list of registered entries. */
class RegistryList : ArrayList<Any?>()

/** An entry of a RegistryList. */
class RegisteredEntry(@JvmField val value: Any?)

/** What an entry's removal is reported to. */
fun interface EntryHandler {
    fun removed(entry: RegisteredEntry)
}

/** The object a semantics block writes its properties to (Compose's SemanticsPropertyReceiver as the cases call it). */
interface StateOwner {
    fun set(key: Any?, value: Any?)
}

/** A semantics action with an optional label (Compose's AccessibilityAction). */
class LabeledAction(@JvmField val label: String?, @JvmField val action: Function0<*>?)

/** A property reference (the semantics helpers' property list, empty here). */
class PropertyRef

/** The semantics keys the cases set. */
object SemanticsKeys {
    @JvmField val PRIMARY_ACTION: Any = "OnClick"
    @JvmField val EXTRA_ACTION: Any = "Expand"
    @JvmField val LABEL: Any = "ContentDescription"
    @JvmField val DESCRIPTION: Any = "StateDescription"
}

/** Compose's semantics setters (contentDescription, stateDescription) on a StateOwner. */
object SemanticsHelpers {
    @JvmField val PROPERTIES = arrayOf<PropertyRef>()

    @JvmStatic
    fun setLabel(owner: StateOwner, label: String) = owner.set(SemanticsKeys.LABEL, listOf(label))

    @JvmStatic
    fun setDescription(owner: StateOwner, description: String) = owner.set(SemanticsKeys.DESCRIPTION, description)
}

/** Something that can be expanded and collapsed. */
interface ExpandableState {
    fun canToggle(): Boolean

    suspend fun toggle()
}

/** The expand/collapse semantics action: toggles the state in the scope, and is handled. */
class ToggleAction(private val state: ExpandableState, private val scope: CoroutineScope) : Function0<Boolean> {
    override fun invoke(): Boolean {
        // This returns true at once, before the launched toggle has run.
        CoroutineBuilders.launch(scope, null, null, { state.toggle() }, 3)
        return true
    }
}

/** A ripple whose press a semantics click shows. */
class Ripple {
    @JvmField val pressed: MutableState<Boolean> = mutableStateOf(false)

    companion object {
        /** A toolbar icon's size in dp (ComposableLambdaSwitch kinds 9 and 10): the icons' own 24. */
        @JvmField val defaultSize: Float = 24.0F
    }
}

/** A float state's setter (Compose's MutableFloatState). */
fun interface FloatValueState {
    fun setFloat(value: Float)
}

/** The app's theme settings: the theme mode. */
class ThemeSettings(@JvmField val mode: Enum<*>)

/** What closes itself (a sheet or a menu). */
fun interface Dismissable {
    fun dismiss()
}

/** A flow value that the reader writes (a MutableStateFlow with emitValue and compareAndSet). */
class MutableFlowValue<T>(initial: T) : MutableStateFlow<T> by MutableStateFlow(initial) {
    fun emitValue(value: T) {
        this.value = value
    }

    /** Setting the value in its decompiled form (the read-aloud chapter progress, SwitchedComposeLambda case 9). */
    fun j(expected: Any?, value: T) {
        // The value is set whatever expected holds.
        this.value = value
    }
}

/** The scope of a view model (Lifecycle's viewModelScope). */
object ScopeUtils {
    @JvmStatic
    fun scopeOf(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope
}

/** The placement scope of a slide layout (Compose's Placeable.PlacementScope), handing on to the served one. */
class PlacementScope(private val scope: Placeable.PlacementScope) {
    @JvmField var inPlacement = false

    fun placeRelative(placeable: Placeable, x: Int, y: Int, zIndex: Float) {
        // Compose's placeRelative mirrors x in right-to-left layouts.
        with(scope) { placeable.placeRelative(x, y, zIndex) }
    }
}

/** Maps between a slide's target value and its offset in pixels. */
fun interface OffsetMapper {
    fun map(value: Any?): Float
}

/** A slide's animated offset: its target and current value and the mappers of its target. */
class AnimatedOffset(
    @JvmField val target: State<Any?>,
    private val current: State<Float>,
    private val toPosition: OffsetMapper,
    private val toOffset: OffsetMapper,
) {
    fun currentValue(): Float = current.value

    /**
     * Both mappers return this object, so reverse and lookahead mapping use the same two mappers.
     */
    fun reverseMapper(): AnimatedOffset = this

    fun lookaheadMapper(): AnimatedOffset = this

    fun toPosition(value: Any?): Float = toPosition.map(value)

    fun toOffset(value: Any?): Float = toOffset.map(value)
}

/** A slide layout's node: its offset and orientation. */
class SlideNode(@JvmField val offset: AnimatedOffset, @JvmField val orientation: androidx.compose.foundation.gestures.Orientation)

/** A slide layout's node that mirrors horizontal slides in right-to-left layouts. */
class DirectionalSlideNode(
    @JvmField val offset: AnimatedOffset,
    @JvmField val orientation: androidx.compose.foundation.gestures.Orientation,
    @JvmField val layoutDirection: LayoutDirection,
)

/** The layout node a node sits on, as far as the slide reads it: its direction. */
class NodeLayout(@JvmField val layoutDirection: LayoutDirection)

/** A one-to-many list of weights: the floats of the list's numbers. */
object Weights {
    @JvmStatic
    fun toFloatArray(list: List<*>): FloatArray = FloatArray(list.size) { i -> (list[i] as? Number)?.toFloat() ?: 1f }
}

/** Kotlin's FloatArray.sum. */
object FloatArrays {
    @JvmStatic
    fun sum(values: FloatArray): Float = values.sum()
}

/** An element whose packed size (width high, as an integer) the weight picker reads (a layout node's measured size). */
abstract class SizedElement {
    @JvmField var size: Long = 0L
}

/** The element holding the weight picker's collector (a SizedElement that implements it). */
interface FlowCollectorHolder

/** A player item: its id. */
class PlayerItem(@JvmField val id: String)

/** A lifecycle observer calling back with each event (DisposableEffect's observer, kind 0). */
class CallbackLifecycleObserver(private val kind: Int, private val callback: Function1<Any?, Any?>) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // Every event is passed on; kind is not read.
        callback.invoke(event)
    }
}

/** What a lifecycle-bound effect runs on: the event it waits for. */
class LifecycleTarget(@JvmField val event: Lifecycle.Event)

/** A lifecycle observer that calls back, once per time the target's event comes, with the shared slot (kind 2). */
class LifecycleEventCallback(
    private val target: LifecycleTarget,
    private val ref: ObjectRef,
    private val callback: Function1<Any?, Any?>,
    private val kind: Int,
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // Only the target's event calls back. Each time it comes, the slot is overwritten with the
        // callback's latest result.
        if (event == target.event) {
            ref.value = callback.invoke(source)
        }
    }
}

/** A float slot shared between calls (Kotlin's Ref.FloatRef). */
class MutableFloatRef {
    @JvmField var value: Float = 0f
}

/** A decay animation's spec (the fling's decay, unused by the frame step). */
class DecaySpec

/** A scroll animation's spec. */
class ScrollSpec

/** What the scroll step cancels when the scroll was not consumed. */
fun interface CancellableJob {
    fun cancel(cause: java.util.concurrent.CancellationException?)
}

/** A scroll's logic (Compose's ScrollingLogic): direction and the dispatch of a scroll delta. */
abstract class ScrollLogic {
    @JvmField var scrollScope: Any? = null

    abstract fun reverseIfNeeded(offset: Long): Long

    abstract fun toOffset(delta: Float): Long

    abstract fun toFloat(offset: Long): Float

    abstract fun dispatchScroll(scope: Any?, offset: Long, source: Int): Long
}

/** A scrollable node (Compose's ScrollableNode): its direction and logic. */
class ScrollNode(@JvmField val reverseDirection: Boolean, @JvmField val scrollLogic: ScrollLogic)

/** The scroll scope of an animated scroll: its logic. */
class ScrollScopeHolder(@JvmField val logic: ScrollLogic)

/** An animator that a launched step animates to a value. */
interface ProgressAnimator {
    suspend fun animateTo(value: Float)
}

/** A menu's model (the reader's text-selection menu): its entries. */
class MenuModel(@JvmField val entries: List<MenuEntry>)

/** An entry of a menu. */
interface MenuEntry

/** A menu action: its label, icon (0 for none) and id. */
class MenuAction(@JvmField val label: String, @JvmField val iconRes: Int, @JvmField val id: Int) : MenuEntry

/** A system entry of a menu (the platform's text-processing items, API 28 and above). */
class SystemMenuEntry(@JvmField val intent: android.content.Intent, @JvmField val label: String) : MenuEntry

/** A divider between menu entries. */
object MenuDivider : MenuEntry

/** What the menu's actions are handed to. */
fun interface MenuCallbacks {
    fun onAction(action: MenuAction)
}

/** The menu being built: its items (lambdas for actions, StringUtils.DIVIDER for dividers). */
class MenuBuilder {
    @JvmField val items: MutableList<Any?> = ArrayList()

    companion object {
        /** Adds an item: its label, its icon (null for none) and its click. */
        @JvmStatic
        fun addItem(builder: MenuBuilder, label: Any?, icon: Any?, onClick: Any?, mask: Int) {
            builder.items.add(MenuItemSpec(label, icon, onClick))
        }
    }
}

/** One item of a MenuBuilder. */
class MenuItemSpec(@JvmField val label: Any?, @JvmField val icon: Any?, @JvmField val onClick: Any?)

/** The platform's items of a menu (API 28 and above). */
object MenuCompat {
    @JvmStatic
    fun addSystemEntry(builder: MenuBuilder, context: android.content.Context, entry: SystemMenuEntry) {
        // A system entry has no icon; its click starts the entry's intent from the given context.
        builder.items.add(MenuItemSpec(entry.label, null, { context.startActivity(entry.intent) }))
    }
}

/**
 * The launched steps of DispatchLambda's cases (a suspend lambda, as launch takes it): kind 6 the
 * player's bookmark title edit (first the view model, second the item id, third the typed title;
 * no file holds a bookmark write, so it only looks the bookmark up), kind 19 the reader's save of a moved-to location (first the reader, second the
 * locator, third the timestamp of the jump that led there, if any).
 */
class LaunchedBlock(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        runSuspending(continuation as kotlin.coroutines.Continuation<*>) { run() }

    private suspend fun run() {
        when (kind) {
            6 -> {
                val viewModel = first as MediaPlayerViewModel
                viewModel.bookmarkRepository.dao.getBookmark(second as String)
            }
            else -> {
                val readerHost = first as ReaderHost
                readerHost.saveProgress(second as org.readium.r2.shared.publication.Locator, null)
            }
        }
    }
}

/** The animation step launched by DispatchLambda kind 20: animates the animator to the value. */
class AnimateToBlock(
    private val animator: ProgressAnimator,
    private val value: Float,
    completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        runSuspending(continuation as kotlin.coroutines.Continuation<*>) { animator.animateTo(value) }
}

/** The completion handler of DispatchLambda kind 20's animation: onFinished runs however it ended. */
class CompletionCallback(
    private val animator: ProgressAnimator,
    private val onFinished: Function0<*>,
    private val kind: Int,
) : Function1<Throwable?, Unit> {
    override fun invoke(cause: Throwable?) {
        // onFinished runs whatever the cause is, including cancellation or an error.
        onFinished.invoke()
    }
}

/** A float state of an animation scope (Compose's AnimationScope.value as a State). */
class FloatState(private val state: State<Any?>) {
    fun getValue(): Any? = state.value
}

/** An animation's state (Compose's AnimationState): its value state, velocity and frame times. */
class AnimationState(initial: Any?) : State<Any?> {
    @JvmField val valueState: MutableState<Any?> = mutableStateOf(initial)
    @JvmField var velocity: Any? = null
    /**
     * Long.MIN_VALUE marks a state that has had no frame yet.
     */
    @JvmField var lastFrameTime: Long = Long.MIN_VALUE
    @JvmField var isRunning: Boolean = false

    override val value: Any?
        get() = valueState.value
}

/** Compose's updateState(AnimationScope, AnimationState): the scope's frame goes to the state. */
object AnimationUpdates {
    @JvmStatic
    fun applyFrame(scope: SwipeState, state: AnimationState) {
        state.valueState.value = scope.value.getValue()
        state.velocity = scope.velocity()
        state.lastFrameTime = scope.lastTime
        // Only an exact true counts as running; null or false leave the state stopped.
        state.isRunning = scope.isRunning.value == true
    }
}

/** The list rows' handlers: the library's collection model, the filtered books' model and the series' model. */
interface RowActions

interface RowHandler

interface FacetHandler

/**
 * The high 32 bits are read as a float's bits, such as x or width. For example, 0x42C80000 in the
 * high half reads as 100f.
 */
private fun packedHigh(packed: Long): Float = Float.fromBits((packed shr 32).toInt())

private fun packedLow(packed: Long): Float = Float.fromBits((packed and 0xFFFFFFFFL).toInt())

/** A served ContentDrawScope as DrawContentScope: its canvas (the native one), size, density and direction. */
class ContentDrawAdapter(private val scope: androidx.compose.ui.graphics.drawscope.ContentDrawScope) : DrawContentScope(
    DrawContextImpl(
        DrawContextState(
            CanvasHandle(scope.drawContext.canvas.nativeCanvas),
            (scope.size.width.toRawBits().toLong() shl 32) or (scope.size.height.toRawBits().toLong() and 0xFFFFFFFFL),
        ),
    ),
) {
    // Density is the pixels per dp, so 24 dp at density 2.5 gives 60 px.
    override fun toPx(dp: Float): Float = dp * scope.density

    override fun getLayoutDirection(): LayoutDirection = scope.layoutDirection

    override fun drawContent() = scope.drawContent()
}
