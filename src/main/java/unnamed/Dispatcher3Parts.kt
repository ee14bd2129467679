@file:Suppress("UNCHECKED_CAST")

package unnamed

import android.graphics.Bitmap
import android.view.MotionEvent
import android.view.View
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import java.nio.ByteBuffer

/*
 * Stand-ins for the other pieces that Dispatcher3's kinds name, written from its calls: the
 * timeline groups (kind 8), a loader run once under a lock (kind 10), CoordinatorLayout's
 * dependency graph (kind 13, over the served Pools and SimpleArrayMap), a view's state callback
 * (kind 18), emoji2's metadata repository (kind 20), the navigation event dispatcher (kind 22),
 * Compose's pointer interop filter (kind 25) and the pooled bitmaps of a PDF page cache.
 */

/** Who owns a set of timeline groups (kind 8). */
interface SegmentHost

/** A bucket of a grouped timeline: its category and the threshold at which it starts. */
class BucketInfo(@JvmField val category: String?, @JvmField val threshold: Double)

/** The shared context that kind 10 loads through. */
interface GaContext {
    /** The results loaded so far, newest first. */
    val results: java.util.ArrayDeque<Any?>

    fun transactor(): BlockRunner

    /** Loads the given keys. */
    suspend fun load(keys: List<*>): Any?

    /** Loads everything, or only what is stale. */
    suspend fun loadAll(force: Boolean): Any?

    companion object {
        // Static form for Java callers; it is the same as calling loadAll on the context.
        @JvmStatic
        suspend fun loadAll(context: GaContext, force: Boolean): Any? = context.loadAll(force)
    }
}

/** Runs a block in one transaction. */
interface BlockRunner {
    suspend fun runBlock(block: SuspendCall): Any?
}

/** Kind 10's load of its pending keys. */
class LoadBlock(@JvmField val context: GaContext, @JvmField val owner: Dispatcher3, completion: Any?) : SuspendCall {
    /**
     * Reads the owner's pending keys when it runs, not when it is built. pending must hold a List,
     * or the cast fails.
     */
    override suspend fun call(): Any? = context.load(owner.pending as List<*>)
}

/** A coroutine lock (the coroutines' Mutex). */
class LockImpl {
    private val mutex = Mutex()

    suspend fun lock() = mutex.lock()

    /**
     * Mutex.unlock throws IllegalStateException when the lock is not held, or is held by a
     * different owner.
     */
    fun unlock(owner: Any?) = mutex.unlock(owner)
}

/** The state of a signal not yet completed. */
object IncompleteState

/** A one-shot signal (a CompletableDeferred read as its state). */
class SignalImpl {
    private val deferred = CompletableDeferred<Unit>()

    /**
     * Completed reads as Unit, and anything else reads as the IncompleteState marker, never null.
     */
    fun currentState(): Any = if (deferred.isCompleted) Unit else IncompleteState

    /**
     * Only the first call returns true; later calls change nothing and return false.
     */
    fun complete(value: Unit): Boolean = deferred.complete(value)
}

object Signals {
    @JvmStatic
    fun create(): SignalImpl = SignalImpl()
}

/** CoordinatorLayout's graph: each node's dependencies (its pool of lists is ObjectPool). */
typealias DependencyGraph = androidx.collection.SimpleArrayMap<Any?, Any?>

/** A bitmap of the page cache's pools. */
class PooledBitmap(@JvmField val bitmap: Bitmap)

/** Kind 18's view, its state and its layout (no file says more of them). */
interface HostView
interface HostViewState
interface HostLayoutState

/** Told when kind 18's view is attached or detached; no file says what it does then, so it keeps the last value. */
class ViewStateCallback(@JvmField val owner: Dispatcher3, @JvmField val state: HostViewState) : ViewCallback {
    @JvmField
    var attached = false

    override fun onAttachChanged(view: View, attached: Boolean) {
        // Only the last report is kept, with no record of earlier changes.
        this.attached = attached
    }
}

/** A FlatBuffers table of emoji2's metadata (MetadataList and MetadataItem): its buffer and position. */
open class FontMetadata(@JvmField val buffer: Any, @JvmField val position: Int) {
    /** The offset of a field from its vtable entry, 0 when absent (Table.__offset). */
    fun fieldOffset(vtableOffset: Int): Int {
        val bb = buffer as ByteBuffer
        // The table's first int is a signed offset back to its vtable. A position of 100 holding
        // 20 puts the vtable at 80. Reads use the buffer's own byte order, which must be
        // little-endian as FlatBuffers writes.
        val vtable = position - bb.getInt(position)
        // The vtable's first short is its size in bytes. With a size of 10, entries 4, 6 and 8 can
        // be read, and 12 reads as an absent field.
        return if (vtableOffset < bb.getShort(vtable)) bb.getShort(vtable + vtableOffset).toInt() else 0
    }

    /** The index'th table of the vector in field 6 (MetadataList.list). */
    fun item(index: Int): FontMetadata {
        val bb = buffer as ByteBuffer
        // Field offsets count from the table's start, so the position is added.
        val vector = fieldOffset(6) + position
        // A vector's stored int is an offset from its own slot, and the vector begins with its
        // length. Slot 200 holding 40 puts the length at 240 and the first element at 244.
        val start = vector + bb.getInt(vector) + 4
        // The index must be below that length. Index 2 of elements starting at 244 is slot 252.
        val element = start + index * 4
        // Each element is an offset relative to its own slot, so the table sits at 252 plus the
        // int stored there.
        return FontMetadata(bb, element + bb.getInt(element))
    }

    /** The index'th int of the vector in a field. */
    fun intAt(field: Int, index: Int): Int {
        val bb = buffer as ByteBuffer
        val vector = fieldOffset(field) + position
        // This is the same walk as item, but the slots hold the ints themselves rather than
        // offsets to tables.
        return bb.getInt(vector + bb.getInt(vector) + 4 + index * 4)
    }
}

/** One emoji of the repository (EmojiMetadata). */
class GlyphEntry(@JvmField val repo: Dispatcher3, @JvmField val index: Int) {
    /**
     * Each call walks the buffer again, and nothing is cached. repo.owner must be the metadata
     * list table.
     */
    fun metadata(): FontMetadata = (repo.owner as FontMetadata).item(index)

    /** The emoji's codepoint at a place in its sequence (field 16). */
    fun codepointAt(place: Int): Int = metadata().intAt(16, place)
}

/** The repository's trie of emoji codepoint sequences (MetadataRepo.Node). */
class GlyphTrie(size: Int) {
    /**
     * Children are keyed by codepoint, so sequences that share a prefix share nodes.
     */
    private val children = HashMap<Int, GlyphTrie>(size)

    @JvmField
    var data: GlyphEntry? = null

    /**
     * end is the last place and is inclusive. put(entry, 0, 2) makes three levels and stores the
     * entry on the third node.
     */
    fun put(entry: GlyphEntry, start: Int, end: Int) {
        val codepoint = entry.codepointAt(start)
        // A new child starts with room for one entry of its own.
        val node = children.getOrPut(codepoint) { GlyphTrie(1) }
        // A second entry with the same full sequence replaces the first one's data.
        if (end > start) node.put(entry, start + 1, end) else node.data = entry
    }
}

/** The owner of kind 22's dispatcher. */
interface EventOwner

/** An input that feeds navigation events (NavigationEventInput). */
interface EventInput

/** An input that feeds navigation events at a priority. */
interface PriorityInput

/** What a started gesture carries (NavigationEvent). */
interface EventInfo

/** A gesture that started. */
class StartEvent(@JvmField val info: EventInfo)

/** A handler of navigation events (NavigationEventHandler). */
abstract class NavigationHandler {
    @JvmField
    var dispatcher: Dispatcher3? = null

    abstract fun onStarted(info: EventInfo)
}

/** The handlers and inputs of the dispatchers that share them (NavigationEventProcessor). */
class HandlerRegistry {
    /**
     * topHandler takes the first element, so the front of this deque gets the events. It returns
     * null when the deque is empty.
     */
    @JvmField
    val handlers = ArrayDeque<NavigationHandler>()

    /** The registries added under this one, and the handler specs (LambdaSwitch cases 23 and 24). */
    @JvmField
    val children = ArrayList<HandlerRegistry>()

    @JvmField
    val specs = ArrayList<Any?>()

    @JvmField
    val inputs = LinkedHashMap<Any?, Int>()

    @JvmField
    var activeState = 0

    @JvmField
    var activeHandler: NavigationHandler? = null

    @JvmField
    var activeSource: Any? = null

    /** The latest event (the state flow that the dispatchers publish to). */
    @JvmField
    val events = MutableState2(MutableStateFlow<Any?>(null))

    /**
     * Stays false until refresh runs, even if handlers were added in the meantime.
     */
    @JvmField
    var hasHandlers = false

    /**
     * Registering an input again replaces its priority but keeps its first place in the insertion
     * order.
     */
    fun register(dispatcher: Dispatcher3, input: Any, priority: Int) {
        inputs[input] = priority
    }

    /** The handler that gets the events first. */
    fun topHandler(priority: Int): NavigationHandler? = handlers.firstOrNull()

    fun refresh() {
        // The value is a snapshot, and it stays stale until refresh runs again after handlers
        // change.
        hasHandlers = handlers.isNotEmpty()
    }
}

/** The interop filter's view of the touch (PointerInteropFilter): its touch handler and whether the view keeps the gesture. */
class InteropFilterConfig(@JvmField val onTouchEvent: (MotionEvent) -> Boolean) {
    @JvmField
    var interceptOutside = false
}

/** Whether touches go to the view (DispatchToViewState). */
enum class WindowState { Unknown, Dispatching, NotDispatching }

/** A pointer's change. */
interface PointerChange {
    /** Went up, or was consumed. */
    fun isTerminal(): Boolean

    fun consume()
}

/** The pointer event's internal side: whether movement consumption is suppressed. */
class InternalEvent {
    @JvmField
    var enabled = false
}

/** A pointer event: its changes, its platform event and its internal side. */
class PointerBatch(@JvmField val changes: List<Any?>, @JvmField val event: MotionEvent?, @JvmField val motion: InternalEvent?)

/** Where a layout sits (LayoutCoordinates): a packed offset to the root. */
interface LayoutPosition {
    fun toRoot(offset: Long): Long
}

object Billings {
    /** Hands the pointer event's MotionEvent, moved to the root's origin and cancelled if asked, to the block (toMotionEventScope). */
    @JvmStatic
    fun dispatchHit(batch: PointerBatch, rootOffset: Long, block: (MotionEvent) -> Unit, cancel: Boolean) {
        // With no platform event there is nothing to hand on, and the block is not called.
        val event = batch.event ?: return
        // The copy is changed, so the original event keeps its action and location.
        val copy = MotionEvent.obtain(event)
        if (cancel) copy.action = MotionEvent.ACTION_CANCEL
        // The offset packs x in the high 32 bits and y in the low 32, each as float bits. An
        // offset of (10f, 20f) moves the copy by -10, -20.
        copy.offsetLocation(-Float.fromBits((rootOffset ushr 32).toInt()), -Float.fromBits(rootOffset.toInt()))
        block(copy)
        // The copy is recycled once the block returns, so the block must not keep the event.
        copy.recycle()
    }
}

/** The interop filter's dispatch (kind 8): a down picks whether the view takes the gesture. */
class ActionBox(@JvmField val kind: Int, @JvmField val owner: Dispatcher3, @JvmField val config: InteropFilterConfig) : (MotionEvent) -> Unit {
    override fun invoke(event: MotionEvent) {
        // Only a down sets the dispatch state. Later events of the gesture reach the handler, and
        // its answer is dropped.
        if (event.actionMasked == MotionEvent.ACTION_DOWN) {
            owner.queue = if (config.onTouchEvent(event)) WindowState.Dispatching else WindowState.NotDispatching
        } else {
            config.onTouchEvent(event)
        }
    }
}

/** Hands a cancel to the view (kind 1). */
class CancelAction(@JvmField val config: InteropFilterConfig, @JvmField val kind: Int) : (MotionEvent) -> Unit {
    override fun invoke(event: MotionEvent) {
        // The event is passed on as given, and the handler's result is dropped.
        config.onTouchEvent(event)
    }
}
