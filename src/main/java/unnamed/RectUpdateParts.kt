@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import android.os.Handler
import android.os.Looper
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.requireLayoutCoordinates
import androidx.compose.ui.node.requireLayoutNode
import androidx.compose.ui.node.requireOwner
import java.util.WeakHashMap

/*
 * The rectangle-update parts that RectUpdateNode reads under compose-ui 1.9's RectManager shape
 * (1.8.2 keeps its own private): the build's own. A RectManager per Compose owner keeps, by
 * semantics id, the chain of requests (`listeners.requests`, linked through `RectRequest.next`)
 * and the ids marked for an update (`pendingIds`); `scheduleUpdate()` posts one pass on the main
 * thread that hands each live request of a marked id its node's bounds in the root.
 */

/** A node's layout node as RectUpdateNode reads it: its semantics id, whether it is attached, its owner. */
class CompositeKeyHashCode internal constructor(
    @JvmField val semanticsId: Int,
    @JvmField val attached: Boolean,
    internal val owner: Any,
) {
    companion object {
        @JvmStatic
        fun of(node: DelegatableNode): CompositeKeyHashCode {
            val layoutNode = node.requireLayoutNode()
            // The semantics id and attached state are read once here, so a later change to the
            // node does not show in this value.
            return CompositeKeyHashCode(layoutNode.semanticsId, layoutNode.isAttached, node.requireOwner())
        }
    }
}

/** The owner of a layout node, as the RectManager's holder. */
object Owners {
    /**
     * Weak keys, so a holder lives only while its Compose owner is reachable elsewhere.
     */
    private val holders = WeakHashMap<Any, RectManagerOwner>()

    @JvmStatic
    fun requireOwner(layoutNode: CompositeKeyHashCode): RectManagerOwner =
        synchronized(holders) { holders.getOrPut(layoutNode.owner) { RectManagerOwner() } }
}

/** A Compose owner's side that holds its RectManager. */
class RectManagerOwner internal constructor() {
    /**
     * One RectManager per holder, which through Owners means one per Compose owner.
     */
    val rectManager: RectManager = RectManager()
}

/** The requests by semantics id: the head of each id's chain. */
class IdMap {
    private val heads = HashMap<Int, RectRequest>()

    fun get(id: Int): Any? = heads[id]

    fun put(id: Int, request: RectRequest) {
        heads[id] = request
    }

    fun remove(id: Int) {
        heads.remove(id)
    }
}

class RectListeners {
    @JvmField val requests: IdMap = IdMap()
}

/** The ids marked for an update. */
class PendingIds {
    internal val ids = LinkedHashSet<Int>()

    fun mark(id: Int, marked: Boolean) {
        // A LinkedHashSet keeps first-marked order and ignores a second mark, so a pass serves
        // each id once, in the order it was first marked.
        if (marked) ids.add(id) else ids.remove(id)
    }
}

/** One request for a node's rectangle: its id, node and callback, and the next request of that id. */
class RectRequest(
    private val listeners: RectListeners,
    @JvmField val id: Int,
    @JvmField val node: DelegatableNode,
    @JvmField val callback: (Rect) -> Unit,
) {
    @JvmField var next: RectRequest? = null
    @JvmField var cancelled: Boolean = false

    /** Unlinks this request from its id's chain; its callback is not called again. */
    fun cancel() {
        // Set before unlinking, so a pass that already holds this request as its next one skips
        // the callback.
        cancelled = true
        // Only the head is kept in the map; a later request of the id is reached by walking next
        // from it.
        val head = listeners.requests.get(id) as RectRequest?
        if (head === this) {
            val rest = next
            // When this was the id's only request, the entry goes entirely, so get returns null
            // and not a cancelled head.
            if (rest == null) listeners.requests.remove(id) else listeners.requests.put(id, rest)
        } else {
            var previous = head
            // If this request is not in the chain, the walk ends at null and nothing is relinked.
            while (previous != null && previous.next !== this) previous = previous.next
            previous?.next = next
        }
        // Cleared after relinking; a pass that stepped past this request read its next before the
        // callback ran.
        next = null
    }
}

class RectManager {
    @JvmField val listeners: RectListeners = RectListeners()
    @JvmField val pendingIds: PendingIds = PendingIds()
    @JvmField var invalidated: Boolean = false
    private var scheduled = false
    /**
     * Bound to the main looper, so every pass runs on the main thread whatever thread scheduled
     * it.
     */
    private val handler = Handler(Looper.getMainLooper())

    /** Posts one update pass, unless one is already waiting. */
    fun scheduleUpdate() {
        // One post at a time: marks made before the pass runs are all served by that pass.
        if (scheduled) return
        scheduled = true
        handler.post { dispatch() }
    }

    private fun dispatch() {
        // Cleared first, so a callback that schedules again during this pass posts a new one.
        scheduled = false
        invalidated = false
        // The ids are copied and then cleared, so ids marked by a callback wait for the next pass
        // and the set is not changed while it is being read.
        val ids = pendingIds.ids.toList()
        pendingIds.ids.clear()
        for (id in ids) {
            var request = listeners.requests.get(id) as RectRequest?
            while (request != null) {
                // Read before the callback, which may cancel this request and clear its next.
                val following = request.next
                // A cancelled request, or one whose node has been detached since, gets no bounds;
                // coordinates are read only for an attached node.
                if (!request.cancelled && request.node.node.isAttached) {
                    request.callback(request.node.requireLayoutCoordinates().boundsInRoot())
                }
                request = following
            }
        }
    }
}

/** What a RectUpdateNode links to: the attached node, and the listener handed each new rectangle. */
class RectTracker(@JvmField var listener: ((Rect) -> Unit)?) {
    @JvmField var node: RectUpdateNode? = null
}

/** The callback of a RectUpdateNode's request: hands the rectangle on to its tracker's listener while the tracker still links to that node. */
class RectChangeCallback(private val kind: Int, private val owner: RectUpdateNode, private val tracker: RectTracker) : (Rect) -> Unit {
    override fun invoke(rect: Rect) {
        // Once the tracker links to another node, rectangles still arriving for this node's
        // request are dropped.
        if (tracker.node === owner) tracker.listener?.invoke(rect)
    }
}
