package unnamed

import androidx.room.RoomDatabase
import androidx.room.withTransaction
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import org.jsoup.nodes.Element
import org.jsoup.nodes.TextNode
import org.readium.r2.shared.publication.Link

/*
 * ReaderFunctionAdapter's parts that no file holds, written from its cases: the reader host's
 * link and page-top callbacks (1, 2), a collector of events (0), the focus pin and focus tracking
 * of a focusable node (3, 4: Compose keeps its own private), a serial element's nullable marker
 * (5: kotlinx-serialization's JSON marker is internal), a database query in a transaction (6, 7),
 * an anchor index over a chapter's HTML (8) and an ordering of values (9 and the rest).
 */

/** The value that the adapter's callbacks return when they have none (Unit under the files' name). */
object NoResult

/** A collected event. */
class CollectedEvent(@JvmField val value: Any?)

/** Collects events into a flow that listeners read (case 0). */
class EventCollector {
    /**
     * tryEmit never suspends. Up to 64 events can wait for a slow collector; past that, tryEmit
     * returns false and handleEvent drops the event. With no collectors, events are not stored.
     */
    @JvmField val events = MutableSharedFlow<CollectedEvent>(extraBufferCapacity = 64)

    companion object {
        /** Hands the event on; the compiled form of a suspending handler that never suspends. */
        @JvmStatic
        fun handleEvent(collector: EventCollector, event: CollectedEvent, continuation: Continuation<*>): Any? {
            // Returning Unit, never the suspended marker, lets the caller go on at once.
            collector.events.tryEmit(event)
            return Unit
        }
    }
}

/** The reader host's current locator as a MutableState2 (case 1 stores a followed link's locator). */
class LocatorHolder(@JvmField val state: MutableState2)

/** Internal links that the navigator is asked to follow (case 1 posts them). */
class LinkEvents {
    /**
     * Conflated: only the newest link waits. A post made before the navigator takes the last one
     * replaces it.
     */
    @JvmField val links = Channel<Link>(Channel.CONFLATED)

    fun post(link: Link) {
        links.trySend(link)
    }
}

/** Where the page's top element goes when it is resolved (case 2): its href and element id. */
class PageTopListener {
    /**
     * A StateFlow skips equal values, so posting the same href and id twice notifies once. It
     * stays null until the first page top.
     */
    @JvmField val pageTop = MutableStateFlow<Pair<String, String?>?>(null)

    fun onPageTop(href: String, id: String?) {
        pageTop.value = href to id
    }
}

/** A pinned item of a lazy layout, kept while its node has focus (cases 3, 4). */
interface PinHandle {
    fun acquire()
    fun release()
}

/** A node's block that is run while its reads are observed (Compose's observeReads). */
object NodeReads {
    @JvmStatic
    fun observe(node: Any?, block: Function0<*>) {
        block.invoke()
    }
}

/** The focus pin node: while focused it holds the pin that its pin source gives (case 3). */
class FocusPinNode {
    @JvmField var attached = false
    @JvmField var pinHandle: PinHandle? = null
    @JvmField var pinSource: (() -> PinHandle?)? = null
}

/** A key of what a node reports to the nodes around it. */
class NodeKey(@JvmField val name: String)

object FocusKeys {
    /** The focused bounds (Compose's FocusedBoundsObserver key). */
    @JvmField val BOUNDS = NodeKey("FocusedBounds")
}

/** The layout of a node, and its node. */
class LayoutHandle(@JvmField val layoutNode: FocusTrackingNode) {
    fun node(): FocusTrackingNode = layoutNode
}

/** Where a node's reports go: the keys reported, with the node's bounds when it is focused. */
object NodeNotifier {
    @JvmStatic
    fun dispatch(node: FocusTrackingNode, key: NodeKey) {
        // Every dispatch appends, so a key reported twice appears twice.
        node.reported.add(key)
    }
}

/** Where focus interactions go (Compose's MutableInteractionSource). */
class InteractionSink {
    @JvmField val interactions = ArrayList<Any>()
}

/** A focus interaction (Compose's FocusInteraction.Focus). */
class ErrorHandler

/** The end of a focus interaction (Compose's FocusInteraction.Unfocus). */
class HandlerRelease(@JvmField val focus: ErrorHandler)

/** A focusable node that tracks its focus: listener, pin, bounds reports and interactions (case 4). */
class FocusTrackingNode(private val coroutineScope: CoroutineScope) {
    @JvmField var attached = false
    @JvmField var focusListener: OneArgFunction? = null
    @JvmField var pinHandle: PinHandle? = null
    @JvmField var pinSource: (() -> PinHandle?)? = null
    @JvmField var layoutHandle: LayoutHandle? = null
    @JvmField var interactions: InteractionSink? = null
    @JvmField var activeHandler: ErrorHandler? = null
    @JvmField val reported = ArrayList<NodeKey>()
    @JvmField var bringIntoView: (suspend () -> Unit)? = null
    @JvmField var semanticsVersion = 0

    fun scope(): CoroutineScope = coroutineScope

    fun send(sink: InteractionSink, interaction: Any) {
        sink.interactions.add(interaction)
    }
}

/** Kind 19: the tracking node's pin, read into the ref. */
class SelectorAction(private val kind: Int, private val ref: MutableRef, private val node: FocusTrackingNode) : Function0<Unit> {
    override fun invoke() {
        // A missing pin source and a source that gives null both leave the ref null.
        ref.value = node.pinSource?.invoke()
    }
}

/** The nullable-element marker of a decoder (kotlinx-serialization's JSON element marker). */
class ElementMarker {
    @JvmField var nullableOptional = false
}

/** A database that runs queries in a transaction (cases 6, 7). */
class DatabaseQueryRunner(@JvmField val database: RoomDatabase) {
    /** Runs the block in a transaction and answers its value (WorkManager's Processor.startWork). */
    fun runInTransaction(block: Function0<Any?>): Any? = database.runInTransaction(java.util.concurrent.Callable { block.invoke() })

    /** The work spec queries of WorkManager's database (WorkStartTask kind 2). */
    fun workSpecDao(): WorkSpecDao = WorkSpecDao(database)
}

object QueryCalls {
    /** Runs the suspending block in a transaction; the compiled form with the caller's continuation. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun runQuery(continuation: Continuation<*>, block: OneArgFunction, runner: DatabaseQueryRunner): Any? {
        // The block must really be a suspend () -> Any?, or this cast throws ClassCastException.
        // If the transaction suspends, the call returns the suspended marker and the result later
        // goes to continuation.
        val body = block as suspend () -> Any?
        return (suspend { runner.database.withTransaction { body() } })
            .startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }
}

/** The anchor lookup with no anchors. */
object EmptyLookup : Map<String, Double> by emptyMap()

/** The text offset reached while walking a document. */
class PositionRef {
    @JvmField var offset = 0L
}

/**
 * Where each anchor (an element id) of a chapter's HTML lies, as a fraction of the chapter's text
 * (case 8): the text before the element over the whole text.
 */
object AnchorIndex {
    @JvmStatic
    fun baseOffset(root: Element): Long = root.text().length.toLong()

    @JvmStatic
    fun collect(position: PositionRef, keys: Set<*>, map: HashMap<Any?, Any?>, base: Long, element: Element) {
        val id = element.id()
        // The first element with an id wins. A later duplicate keeps the earlier position, and ids
        // not in keys are never stored.
        if (id.isNotEmpty() && keys.contains(id) && !map.containsKey(id)) {
            // The position is taken before the element's own children are walked, so it marks
            // where the element starts. For example, 120 characters before it in a 480-character
            // chapter gives 0.25.
            map[id] = position.offset.toDouble() / base
        }
        // position is shared across the recursion, so offsets add up in document order over the
        // whole tree. Recursion depth follows nesting depth.
        for (child in element.childNodes()) {
            when (child) {
                is TextNode -> position.offset += child.text().length
                is Element -> collect(position, keys, map, base, child)
            }
        }
    }
}

/** A value with an order (case 9 and the rest). */
class OrderedValue(@JvmField val rank: Int)

/** The owner of the standard ordering (case 9). */
class OrderingOwner

/** An ordering of values: whether one comes before another, and whether it accepts a pair. */
open class ValueOrdering {
    /**
     * <= means equal ranks precede each other both ways. For example, ranks 3 and 3 give true in
     * either order, so this is not a strict order.
     */
    open fun precedes(a: OrderedValue, b: OrderedValue): Boolean = a.rank <= b.rank

    /**
     * This follows precedes, so a subclass that overrides precedes changes both.
     */
    open fun accepts(a: OrderedValue, b: OrderedValue): Boolean = precedes(a, b)
}

class OrderingProvider {
    companion object
}

object OrderingProviderCompanion {
    /** The order of the values' ranks. */
    @JvmField val standard = ValueOrdering()
}
