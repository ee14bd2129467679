package unnamed

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.lifecycle.ViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow

/*
 * The types and helpers that LambdaSwitch's cases name and no file holds, written from its cases:
 * the callback interfaces (Kotlin's function types), the DAO shell of the insert whose DAO is not
 * known, the recomposer's shutdown state, the text link styles and clip, the clock dial's drawing
 * and the disposers of the navigation-event effects. Nothing but LambdaSwitch builds or reads them.
 */

/** A callback of no argument (Kotlin's Function0). */
interface Callback0 : Function0<Any?>

/** A callback of one argument (Kotlin's Function1): LambdaSwitch itself, as Room's performSuspending takes it. */
interface Callback1 : Function1<Any?, Any?>

/** A callback of two arguments (Kotlin's Function2). */
interface Callback2 : Function2<Any?, Any?, Any?>

/** kotlinx.coroutines' launch with defaults by mask (CoroutineBuilders.launchDefault). */
object Launcher {
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Function2<*, *, *>, mask: Int): Job =
        CoroutineBuilders.launchDefault(scope, context, start, block, mask)
}

/** Kotlin's addSuppressed. */
object Throwables {
    @JvmStatic
    fun addSuppressed(cause: Throwable, error: Throwable) = cause.addSuppressed(error)
}

/** The insert of LambdaSwitch case 4, whose DAO no file names: a DAO with its insert adapter. */
class ItemDao(@JvmField val insertAdapter: InsertAdapter)

/** The view model of case 3, whose scope runs the action with the text. */
open class ScreenViewModel : ViewModel()

/** The action of case 3. */
class UiAction

/** The recomposer's states (Recomposer.State). */
enum class CoordinatorState { ShutDown, ShuttingDown, Inactive, InactivePendingWork, Idle, PendingWork }

/**
 * A state flow that takes a new value, unconditionally when expected is null, else only over the
 * expected one (kotlinx's StateFlow update by compareAndSet).
 */
class MutableStateCell(initial: Any?) {
    @JvmField val flow = MutableStateFlow(initial)

    /**
     * A null expected value means overwrite without a check, so compareAndSet is never asked to
     * match null here.
     */
    fun update(expected: Any?, value: Any?): Boolean =
        if (expected == null) {
            flow.value = value
            true
        } else {
            // compareAndSet matches by equality; on a mismatch it leaves the value and returns
            // false, so the caller must read again and retry.
            flow.compareAndSet(expected, value)
        }
}

/** The recomposer's shutdown parts (case 7): its lock, why it closed and its state. */
class RecomposeCoordinator {
    @JvmField val stateLock = Any()
    @JvmField var closeCause: Throwable? = null
    @JvmField val stateFlow = MutableStateCell(CoordinatorState.Inactive)
}

/** A toggled row of the settings (case 8): the book whose key the callback gets. */
class ToggleItem(@JvmField val item: BookItem)

/** The previous and current value pair of case 9. */
class PairState(@JvmField val state: MutableState<Any?>)

/** A value of case 9's pair. */
open class ValueModel

/** A scroll delta (case 10): packed offset, and whether the direction is reversed. */
class ScrollDelta(@JvmField val reversed: Boolean, @JvmField val offset: Long)

/** What a draw-with-cache block gets (case 13): the size and layout direction, and drawBehind. */
class DrawCache(@JvmField val params: DrawCacheParams, private val scopeDensity: Density) : Density by scopeDensity {
    /**
     * The block comes back unchanged; drawing happens wherever the caller runs it.
     */
    fun drawBehind(block: DrawBlock): DrawBlock = block
}

class DrawCacheParams(private val size: Long, private val layoutDirection: LayoutDirection) {
    fun size(): Long = size

    fun getLayoutDirection(): LayoutDirection = layoutDirection
}

/** A draw block of case 13: the block that draws. */
class DrawBlock(@JvmField val kind: Int, @JvmField val block: Function1<*, *>)

/** A colour given on demand (Compose's ColorProducer). */
interface ColorSource {
    fun color(): Long
}

/** A shape (Compose's Shape) that gives its outline for a size, a layout direction and a density. */
class ShapeSpec(@JvmField val shape: Shape) {
    /**
     * size packs width's float bits high and height's low, as Compose's Size does: 100f by 50f is
     * 0x42C8000042480000.
     */
    fun outlineFor(size: Long, layoutDirection: LayoutDirection, density: Density): OutlineSpec =
        OutlineSpec(shape.createOutline(Size(Float.fromBits((size ushr 32).toInt()), Float.fromBits(size.toInt())), layoutDirection, density))
}

/** An outline (Compose's Outline). */
class OutlineSpec(@JvmField val outline: Outline)

/** The store and listener of case 15's effect. */
open class EffectTarget {
    @JvmField val listeners = ArrayList<EffectListener>()
}

open class EffectListener

/** What an effect gives to undo itself (DisposableEffectResult), by kind of LambdaSwitch case. */
class DisposeAction(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?) : DisposableEffectResult {
    override fun dispose() {
        // Any other kind undoes nothing.
        when (kind) {
            // ArrayList.remove drops only the first equal entry, so a listener added twice stays
            // registered once.
            12 -> (first as EffectTarget).listeners.remove(second)
            14 -> (first as HandlerRegistry).children.remove(second)
            15 -> (first as HandlerRegistry).specs.remove(second)
            16 -> (first as HandlerRegistry).handlers.remove(second)
        }
    }
}

/** An effect with nothing to undo. */
class NoOpDisposable(@JvmField val kind: Int) : DisposableEffectResult {
    override fun dispose() {}
}

/** What case 16 closes after its action. */
interface CloseTarget {
    fun close()
}

/** A text link's styles (Compose's TextLinkStyles): plain, focused, hovered, pressed. */
class SpanData(@JvmField val style: SpanStyling?, @JvmField val focused: SpanStyling?, @JvmField val hovered: SpanStyling?, @JvmField val pressed: SpanStyling?)

/** A span style (Compose's SpanStyle) that merges another over itself. */
class SpanStyling(@JvmField val style: SpanStyle) {
    /**
     * A null other leaves this style as is; otherwise the fields other specifies win, as
     * SpanStyle.merge does.
     */
    fun merge(other: SpanStyling?): SpanStyling = if (other == null) this else SpanStyling(style.merge(other.style))
}

/** A link annotation (case 17) that gives its styles. */
interface SpanSource {
    fun styles(): SpanData?
}

/** The interaction flags of a link (bits 1 focused, 2 hovered, 4 pressed). */
class InteractionFlags(private val bits: Int) {
    fun bits(): Int = bits
}

class InteractionHolder(@JvmField val flags: InteractionFlags)

/** An observation of case 17: what observes a block and the registration it gives. */
interface HandleObserver {
    fun observe(block: Any?): Any?
}

class ObservedHandle(@JvmField val observer: HandleObserver) {
    /**
     * Null until an observation is registered.
     */
    @JvmField var registration: Any? = null
}

/** A text's link controller (TextLinkScope): the text, its layout state, and the range of a link in a layout. */
class LinkController(@JvmField val text: AnnotatedText?, @JvmField val layoutState: MutableState<Any?>) {
    companion object {
        /** The span's range in the laid-out text, clipped to the text's length; null when empty. */
        @JvmStatic
        fun rangeFor(span: TextSpanNode, layout: TextLayout): TextSpanNode? {
            // Only the end is clipped. For a text of length 8, span 3..10 gives 3..8, and span
            // 8..10 gives null.
            val length = layout.result.layoutInput.text.length
            val end = minOf(span.end, length)
            // start >= end also covers an empty span and a span that starts past the text.
            return if (span.start >= end) null else TextSpanNode(span.item, span.start, end)
        }
    }
}

/** A text layout (Compose's TextLayoutResult): its input, lines, a range's path and a character's box. */
class TextLayout(@JvmField val input: LayoutInput?, @JvmField val result: TextLayoutResult) {
    @JvmField val lines = LineLayout(result)

    fun pathForRange(start: Int, end: Int): ShapePath = ShapePath(result.getPathForRange(start, end))

    /**
     * Only the left and top edges are kept.
     */
    fun boundingBox(offset: Int): BoxBounds = result.getBoundingBox(offset).let { BoxBounds(it.left, it.top) }
}

class LineLayout(private val result: TextLayoutResult) {
    fun lineOf(offset: Int): Int = result.getLineForOffset(offset)
}

class BoxBounds(@JvmField val left: Float, @JvmField val top: Float)

/** A path (Compose's Path), moved by a packed offset. */
class ShapePath(@JvmField val path: Path) {
    /**
     * The offset packs x's float bits high and y's low, as the size above does.
     */
    fun translate(offset: Long) = path.translate(Offset(Float.fromBits((offset ushr 32).toInt()), Float.fromBits(offset.toInt())))
}

/** The shape of a path (Compose's Outline.Generic). */
class PathOutlineShape(private val path: ShapePath) : Shape {
    /**
     * Size, direction and density are ignored; the outline is always the same path.
     */
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline = Outline.Generic(path.path)
}

/** A placeable (Compose's Placeable) placed by case 19. */
class PlaceableItem(@JvmField val placeable: Placeable)

/** The time picker's clock dial (case 20): its size in dp and its selector's angle. */
class DialState(private val size: Float, @JvmField val angle: DialAngle) {
    fun size(): Float = size
}

class DialAngle(private val state: State<Float>) {
    /**
     * The float comes back boxed; centerOffset reads it as a Number.
     */
    fun value(): Any? = state.value
}

class DialColors(@JvmField val lineColor: Long, @JvmField val dotColor: Long)

/** The dial's canvas: dp to px and its size. */
interface DialCanvas {
    fun dpToPx(dp: Float): Float

    fun size(): Long
}

/** A node's draw scope with the dial's canvas. */
abstract class NodeDrawScope(@JvmField val canvasScope: DialCanvas) : DrawingScope()

/** material3's clock dial sizes in dp (ClockDialContainerSize, the selector, its track and centre dot). */
object DialDimens {
    @JvmField val outerDiameter = 48f
    @JvmField val baseSize = 256f
    @JvmField val lineWidth = 2f
    @JvmField val dotDiameter = 8f
}

/** The selector's centre on the dial (packed dp): the angle's point at the dial's radius from its centre. */
object DialMath {
    @JvmStatic
    fun centerOffset(dial: DialState): Long {
        // For a 256 dp dial the radius is (256 - 48) / 2 = 104, so the selector's centre stays
        // inside the edge.
        val radius = (dial.size() - DialDimens.outerDiameter) / 2f
        val angle = (dial.angle.value() as Number).toFloat()
        // The angle is in radians. At angle 0 the centre is (128 + 104, 128) = (232, 128).
        val x = dial.size() / 2f + Math.cos(angle.toDouble()).toFloat() * radius
        val y = dial.size() / 2f + Math.sin(angle.toDouble()).toFloat() * radius
        // The mask keeps a negative y's sign bits out of the high half, where x lives.
        return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
    }
}

object BaseColors {
    /** Transparent (Compose's Color.Transparent, packed). */
    @JvmField val backdrop = 0L
}

/** A suspend block of case 21 for the registry: nothing more to do once started. */
class RegistryTask(@JvmField val registry: HandlerRegistry, @JvmField val continuation: Continuation<*>?) : Function2<Any?, Any?, Any?> {
    /**
     * Returns Unit at once and never suspends.
     */
    override fun invoke(scope: Any?, continuation: Any?): Any? = Unit
}

/** A task of case 22 that a thread-bound callback is attached to. */
open class ActiveTask

interface TaskSupport {
    fun attach(callback: ThreadBoundCallback)

    fun detach()
}

class ThreadBoundCallback(@JvmField val block: Callback1)

class TaskDisposer(@JvmField val kind: Int, @JvmField val task: ActiveTask) : DisposableEffectResult {
    override fun dispose() {
        (task as? TaskSupport)?.detach()
    }
}

/** A handler spec of case 24. */
open class HandlerSpec

/** A handler registered by case 26. */
abstract class RegisteredHandler : NavigationHandler()

/** Runs a block inside a coroutine (case 25). */
class SuspendInvoker(@JvmField val kind: Int, @JvmField val continuation: Continuation<*>?, @JvmField val block: Callback0) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        // The block runs at once, on the first invoke, with no suspension.
        block.invoke()
        return Unit
    }
}

/** A keyed store of case 27: its lock and its map of active entries. */
class KeyedStore(@JvmField val lock: StoreLock, @JvmField val entries: EntryMap)

class StoreLock

class EntryKey

class EntryMap {
    /**
     * LinkedHashMap keeps insertion order; putting an existing key replaces its value but keeps
     * its place.
     */
    private val map = LinkedHashMap<EntryKey, StoreEntryValue>()

    fun put(key: EntryKey, value: StoreEntryValue) {
        map[key] = value
    }

    fun remove(key: EntryKey) {
        // Removing a key that is not there does nothing.
        map.remove(key)
    }
}

/** An entry of the keyed store, kept while it is active. */
class StoreEntryValue(private val active: Boolean) {
    fun isActive(): Boolean = active
}

/** A scroll delta waiting to be handed on (case 28). */
class PendingDelta {
    /**
     * Starts at zero until a delta is stored.
     */
    @JvmField var pending = 0f
}
