package unnamed

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.VectorConverter
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle as ComposeFontStyle
import androidx.compose.ui.text.font.FontSynthesis as ComposeFontSynthesis
import androidx.compose.ui.text.font.FontWeight as ComposeFontWeight
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/*
 * ScreenLambda's parts, written from its cases (no other file names them): the connect screen's
 * address menu (case 1), the storage rows (3, 4), the reader's top bar (6) and its chapters and
 * bookmarks sheet (7), the animated magnifier position (8), a span's typeface (9) and a pointer
 * input that follows a scheme (the default case). Composables are called in their compiled form
 * (composer and changed bits), as the files call them.
 */

/** The scroll position of the connect form's container (ScreenLambda case 0, ModalSheets). */
class BottomSheetState(@JvmField val scroll: ScrollState)

/** An address scheme chosen in the connect screen's menu (case 1): the address takes it and the menu closes. */
class ServerLambda(
    private val viewModel: ConnectViewModel,
    private val prefix: String,
    private val menuOpen: StateFlowHolder,
    private val kind: Int,
) : NoArgFunction {
    override fun invoke() {
        // The prefix replaces the whole address rather than being added to it. The menu closes
        // only after the address is set.
        viewModel.c.setValue(prefix)
        menuOpen.value = false
    }
}

/** A titled section of rows (case 2). */
class HeaderSection(@JvmField val title: String)

/** Clears the cached book files (case 4, kind 13): the cache folder's files are deleted. */
class ClearAction(private val kind: Int, private val repository: PageRepository) : Function0<Unit> {
    override fun invoke() {
        // listFiles gives null when the folder is missing or unreadable, so nothing is deleted
        // then. Entries that can't be deleted stay, and no error is raised.
        repository.files.directory.listFiles()?.forEach { it.deleteRecursively() }
    }
}

/** What the reader's sheet shows (case 7): the chapters or the bookmarks, each with what choosing one does. */
sealed class ReaderItem

class ChapterItem(@JvmField val chapters: List<Section>, @JvmField val onSelect: Function1<Section, Unit>) : ReaderItem()

class BookmarkItem(@JvmField val bookmarks: List<Pair<String, String>>, @JvmField val onSelect: Function1<String, Unit>) : ReaderItem()

/** The magnifier's animation (case 8): Offset's converter and the distance under which it snaps. */
object ThemeDefaults {
    /**
     * Offset's x and y become the two components of AnimationVector2D and are read back from them.
     */
    @JvmField val b: TwoWayConverter<Offset, AnimationVector2D> = Offset.VectorConverterSafe

    /** One pixel in each direction. */
    @JvmField val c: Long = Offset(1f, 1f).packedValueSafe
}

private val Offset.Companion.VectorConverterSafe: TwoWayConverter<Offset, AnimationVector2D>
    get() = Offset.VectorConverter

/**
 * x's raw float bits fill the high 32 bits and y's the low 32. The mask keeps a negative y from
 * filling the high half with ones. For Offset(1f, 1f) both halves are 0x3F800000.
 */
private val Offset.packedValueSafe: Long
    get() = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)

/** The magnifier follows its target (case 8): each new target position is animated to. */
class SourceLambda(
    private val target: StateValue,
    private val animatable: ReadingState,
    private val unused: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // snapshotFlow emits only when the read value changes, so a repeated target does not
        // restart the animation. The target must hold a DurationValue, or the cast throws. collect
        // never returns; it ends only when the coroutine is cancelled.
        snapshotFlow { (target.value as DurationValue).a }.collect { animatable.c.valueState.value = DurationValue(it) }
    }
}

/** The animated value as a provider (case 8): the magnifier reads its current position. */
class ColorLambda(private val state: androidx.compose.runtime.State<*>, private val kind: Int) : Function0<Any?> {
    /**
     * Reading the state inside a snapshot observer records the read, so the reader is updated
     * whenever the animated value changes.
     */
    override fun invoke(): Any? = state.value
}

/** A font family of a span (case 9): the served family it names. */
class FontFamilyRef(@JvmField val family: FontFamily)

/** A span's font style (case 9): 0 normal, 1 italic. */
class StyleFlag(@JvmField val a: Int)

/** A span's font synthesis flags (case 9). */
class SynthesisFlag(@JvmField val a: Int)

/** The outcome of resolving a typeface (case 9): a typeface loaded now, or one still loading (a State). */
sealed class TypefaceResult {
    abstract val value: Any?
}

/** A typeface that is ready (n). */
class TypefaceFont(@JvmField val n: Any) : TypefaceResult() {
    override val value: Any? get() = n
}

/** A typeface still loading: its state gives the typeface in use meanwhile. */
class TypefaceLoading(@JvmField val state: androidx.compose.runtime.State<Any>) : TypefaceResult() {
    /**
     * The state is read on every access, so this follows the load and gives the loaded typeface
     * once it is ready.
     */
    override val value: Any? get() = state.value
}

/** Resolves a family, weight, style and synthesis to a typeface (Compose's FontFamily.Resolver). */
class FontResolver(private val resolver: FontFamily.Resolver) {
    fun b(family: FontFamilyRef?, weight: FontWeightValue, style: Int, synthesis: Int): TypefaceResult {
        val state = resolver.resolve(family?.family, ComposeFontWeight(weight.weight), ComposeFontStyle(style), ComposeFontSynthesis.All)
        // The state is read once here. A Typeface means the font is ready. Anything else keeps the
        // State itself, so later reads see the loaded typeface.
        val now = state.value
        @Suppress("UNCHECKED_CAST")
        return if (now is Typeface) TypefaceFont(now) else TypefaceLoading(state as androidx.compose.runtime.State<Any>)
    }
}

/**
 * The typefaces a paragraph resolved while one was still loading, newest first (Compose's
 * TypefaceDirtyTracker list): q is the typeface in use.
 */
class TypefaceTracker(@JvmField val result: TypefaceResult, @JvmField val next: TypefaceTracker?) {
    /**
     * This is read once, when the node is built. A load that finishes later changes result.value
     * but not q.
     */
    @JvmField val q: Any? = result.value
}

/** What a paragraph resolves fonts with (case 9): the resolver (r) and the typefaces still loading (w). */
class FontHolder(@JvmField val r: FontResolver) {
    @JvmField var w: TypefaceTracker? = null
}

/** A paragraph's span builder (case 9): its font holder (o). */
class SpanHolder(@JvmField val o: Any)

/** A span that sets a typeface (kind 1 of the span kinds: the resolved font of a SpanStyle). */
class CustomTypefaceSpan(private val kind: Int, private val typeface: Typeface) : MetricAffectingSpan() {
    /**
     * Draw and measure set the same typeface. Setting only one would make line widths disagree
     * with the drawn glyphs.
     */
    override fun updateDrawState(paint: TextPaint) {
        paint.typeface = typeface
    }

    override fun updateMeasureState(paint: TextPaint) {
        paint.typeface = typeface
    }
}

/** A pointer gesture's scheme (the default case): what a press at an offset does. */
fun interface Scheme {
    fun onPress(offset: Offset)
}

/** The pointer input model of the default case: a key for the pointer input, and the press in progress. */
class PointerModel {
    @JvmField var pressed: Any? = null
}

/** The default case's disposer (kind 15): the pending press is forgotten when the model leaves. */
class Action(private val kind: Int, private val pending: StateFlowHolder, private val model: PointerModel) : Function1<Any?, Any?> {
    /**
     * dispose runs when the effect leaves composition or its key changes. It clears both the
     * pending press and the model's press, so no press outlives the model.
     */
    override fun invoke(scope: Any?): Any? = object : androidx.compose.runtime.DisposableEffectResult {
        override fun dispose() {
            pending.value = null
            model.pressed = null
        }
    }
}

/** The default case's pointer handler: each press is kept as pending and handed to the latest scheme. */
class PointerLambda(
    private val scope: TaskScope,
    private val pending: StateFlowHolder,
    private val model: PointerModel,
    private val latestScheme: StateFlowHolder,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        // The scheme is read at each press, so swapping the scheme takes effect without restarting
        // the pointer input. The scheme runs in its own coroutine so waiting for the release is
        // not held up. Pending is cleared on release or cancel, but model.pressed keeps the last
        // offset until dispose.
        detectTapGestures(onPress = { offset: Offset ->
            pending.value = offset
            model.pressed = offset
            scope.launch { (latestScheme.value as Scheme).onPress(offset) }
            tryAwaitRelease()
            pending.value = null
        })
    }
}

/** Modifier.pointerInput keyed on the model (the default case). */
object PointerModifiers {
    @JvmStatic
    fun b(modifier: Modifier, key: Any?, handler: PointerInputEventHandler): UiModifier = UiModifier(modifier.pointerInput(key, handler))
}
