package unnamed

import android.os.Build
import android.view.View
import android.view.contentcapture.ContentCaptureSession
import androidx.core.view.ViewCompat
import androidx.core.view.contentcapture.ContentCaptureSessionCompat
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/*
 * Written from the calls of ActionReference (the first commit's merged function reference: the
 * connect form's steps, compose-ui's content capture session, the player's controls, the
 * reader's actions and compose-ui's focus invalidation) and InvalidationTracker: the types that
 * its receivers' members have there and no file holds, with only the members it calls.
 */

/**
 * A state flow whose decompiled update (StateFlowImpl.updateState(expected, value)) is called
 * setValue(null, value); setValue(value) and getValue() are the flow's own.
 */
open class FlowValue<T>(private val flow: MutableStateFlow<T>) : MutableStateFlow<T> by flow {
    /**
     * Wraps a fresh flow that holds the initial value.
     */
    constructor(initial: T) : this(MutableStateFlow(initial))

    @Suppress("UNUSED_PARAMETER")
    fun setValue(expected: Any?, value: T) {
        // expected is ignored: the write always happens, unlike a compare-and-set.
        flow.value = value
    }
}

/** A read-only state as the decompiled code reads it: its flow in valueHolder. */
class StateView(@JvmField val valueHolder: StateFlow<Any?>)

/** What the connect form warns about before it signs in (ActionReference kind 2), with the warning's message. */
enum class ConnectionErrorType(val message: String) {
    HTTP("This address uses http://, which is not encrypted: your password and books can be read on the way. Connect anyway?"),
}

/** The connect form's address once it parses as a URL (Search.parse). */
class ParsedUrl(@JvmField val url: String) {
    companion object {
        /** The decompiled companion's initialisation (read and dropped by the callers). */
        @JvmField
        val instances: Set<Any?> = emptySet()
    }
}

/**
 * The connect step (ActionReference kinds 0 and 2): signs in to the parsed address with the typed
 * server kind and account, as the form's onConnect does; [allowHttp] is the user's answer to the
 * plain-http warning (kind 0), which lets the address through.
 */
@Suppress("UNUSED_PARAMETER")
class ConnectCoroutine(
    private val viewModel: ConnectViewModel,
    private val address: ParsedUrl,
    private val allowHttp: Boolean,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val login = viewModel.login
        // Each cast throws ClassCastException if the form state holds another type. The typed
        // fields are stored before signIn is called.
        login.serverKind.value = viewModel.b.getValue() as BookType
        login.username.value = viewModel.d.getValue() as String
        login.password.value = viewModel.f.getValue() as String
        login.signIn(ServerConfig(address.url), false)
    }
}

/** compose-ui's content capture shims: the view marked important for content capture (API 30). */
object ContentCaptureHelper {
    @JvmStatic
    fun markImportant(view: View) {
        // Below API 30 the compat call does nothing.
        ViewCompat.setImportantForContentCapture(view, ViewCompat.IMPORTANT_FOR_CONTENT_CAPTURE_YES)
    }
}

/** The view's content capture session (API 29), or null. */
object ContentCaptureCompat {
    @JvmStatic
    fun getSession(view: View): ContentCaptureSession? =
        if (Build.VERSION.SDK_INT >= 29) view.contentCaptureSession else null
}

/** A content capture session bound to its view (androidx.core's ContentCaptureSessionCompat). */
class ContentCaptureBinding(session: ContentCaptureSession, view: View) {
    @JvmField
    val session: ContentCaptureSessionCompat = ContentCaptureSessionCompat.toContentCaptureSessionCompat(session, view)
}

/** What opens the navigation (ActionReference kind 10). */
fun interface NavigationHost {
    fun openNavigation(): Any?
}

/**
 * A player's chapter timeline: the chapters' start times (seconds) as entries, read live from
 * [starts]; findAt gives the entry that holds a position.
 */
class TimelineIndex2(private val starts: () -> List<Double>) {
    @JvmField
    val entries: List<TimelineEntry> = object : AbstractList<TimelineEntry>() {
        // Size and items are read from starts on every access, so the list follows changes without
        // a rebuild.
        override val size: Int get() = starts().size

        // starts is called again here, so index must be below the size at this moment.
        override fun get(index: Int): TimelineEntry = TimelineEntry(index, starts()[index])
    }

    /**
     * Relies on ascending starts. With starts [0, 30, 90], position 45 gives entry 1 (time 30) and
     * position 90 gives entry 2. A position before the first start gives null.
     */
    fun findAt(position: Double): TimelineEntry? = entries.lastOrNull { it.time <= position }
}

/** Whether the reader's book is ready (its readyFlag). */
class ReadyState(@JvmField val ready: Boolean)

/** The reader's book as ActionReference reads it: its id. */
class BookInfo(@JvmField val id: String)

/** A position kept to return to, and what goes there (the reader's return target). */
class PendingReturn(@JvmField val channel: MutableState2, @JvmField val handler: ReturnHandler)

/** Goes to a kept position. */
fun interface ReturnHandler {
    fun handle(target: Any?)
}

/** Runs a suspend block of the reader in its scope (the reader's actions). */
class ViewModelLauncher(private val scope: CoroutineScope) {
    @Suppress("UNCHECKED_CAST")
    fun invoke(block: Any?): Any? =
        if (block is MultiStepCoroutine) scope.launch { block.invoke() }
        else CoroutineBuilders.launchDefault(scope, null, null, block as Function2<*, *, *>, 3)
}

/** A state flow's value mapped, read at each access (the reader's derived states). */
fun <T> StateFlow<T>.mapState(transform: (T) -> Any?): StateFlow<Any?> = object : StateFlow<Any?> {
    // Each read calls transform again; nothing is cached.
    override val value: Any? get() = transform(this@mapState.value)
    // Holds one item, the current mapped value, as a StateFlow's replay cache does.
    override val replayCache: List<Any?> get() = listOf(value)
    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<Any?>): Nothing {
        // Mapped values are not compared, so a collector can see the same mapped value twice in a
        // row. Never returns, because the upstream collect never completes.
        this@mapState.collect { collector.emit(transform(it)) }
    }
}

/** The reader's spine navigation: goes to a spine item. */
fun interface PageNavigator {
    fun navigateTo(target: Any?)
}

/** Reopens a chapter of the read-aloud audio and goes back to the captured position (ActionReference kind 16). */
@Suppress("UNUSED_PARAMETER")
class ChapterJump(private val host: ReaderViewModel, private val chapterPath: String, completion: Continuation<*>?, kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Seeks first; if the seek throws, pendingChapterPath stays set.
        host.chapters.seekToChapterPath(chapterPath)
        host.pendingChapterPath = null
    }
}

/** Sends the read-aloud speed for the book (ActionReference kind 21). */
@Suppress("UNUSED_PARAMETER")
class SetSpeedCoroutine(private val host: ReaderViewModel, private val speed: Float, completion: Continuation<*>?, kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The speed is stored even when no controller is connected; with no controller, nothing is
        // sent.
        host.playbackSpeed = speed
        host.readAloud.engine.mediaController?.setPlaybackSpeed(speed)
    }
}

/* compose-ui's focus invalidation (InvalidationTracker and ActionReference's last case), as a
 * stand-in model: the focus tree, its nodes and the layout nodes they sit in. */

/** A focus node's state, in compose-ui's order. */
enum class FocusState { Active, ActiveParent, Captured, Inactive }

/** A node that hears focus changes. */
interface FocusEventNode {
    fun onFocusChanged(state: FocusState)
}

/** A focus target: whether it is attached, its modifier node, and its focus state. */
class FocusNode(@JvmField val node: ModifierNode, @JvmField var layoutNode: LayoutNode? = null) {
    @JvmField var attached: Boolean = true
    private var state: FocusState = FocusState.Inactive

    fun getFocusState(): FocusState = state

    fun setFocusState(value: FocusState) {
        state = value
    }

    /** Recomputes the state: a node that is no longer attached loses focus. */
    fun resetFocusState() {
        // An attached node keeps its state; only a detached one is reset.
        if (!attached) state = FocusState.Inactive
    }
}

/** The focus tree: its focused node, its root target, and clearing focus. */
class NodeTree(@JvmField val focusTarget: FocusNode) {
    private var focused: FocusNode? = null

    fun getFocusedNode(): FocusNode? = focused

    fun setFocusedNode(node: FocusNode?) {
        focused = node
    }

    fun clearFocus() {
        // The focused node goes inactive before the reference is dropped. The root target is reset
        // even when nothing was focused.
        focused?.setFocusState(FocusState.Inactive)
        focused = null
        focusTarget.setFocusState(FocusState.Inactive)
    }
}

/** A layout node: its chain of modifier nodes and its parent. */
class LayoutNode(@JvmField val nodes: NodeChain, private val parent: LayoutNode? = null) {
    fun getParent(): LayoutNode? = parent
}

/** A layout node's modifier chain: its head and its tail (the parent link the walk goes up by). */
class NodeChain(@JvmField val head: Any?, @JvmField val parentLink: Any?)

/** The tail node of a modifier chain. */
class TailNode : ModifierNode()

/** The owner that runs listeners when it applies its changes (compose-ui's end-of-apply listeners). */
class FocusOwnerCallback {
    @JvmField
    val M0 = NodeQueue()
}

/** A queue of listeners (compose's MutableVector: g is indexOf, a is add). */
class NodeQueue {
    private val items = ArrayList<Any?>()

    /**
     * -1 when the item is absent.
     */
    fun g(item: Any?): Int = items.indexOf(item)

    fun a(item: Any?) {
        // No duplicate check: adding an item twice keeps two entries, so use g first to keep an
        // item once.
        items.add(item)
    }
}

/** An empty scatter set read by the decompiled constructors (collection's EmptyScatterSet). */
object Tracking {
    /**
     * One shared instance: anything added to it is seen by every reader.
     */
    @JvmField
    val a = androidx.collection.MutableScatterSet<Any?>(0)
}

/** compose-ui's checks. */
object Assertions {
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalStateException(message)
}
