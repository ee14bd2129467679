package unnamed

import androidx.compose.ui.layout.LayoutCoordinates

/**
 * The parts of Compose's layout tree that ValueHolder2's kind 3 (Compose's `OnPositionedDispatcher`,
 * which tells position-aware modifier nodes that their layout node was placed) reads under its
 * own names. Compose keeps `LayoutNode`, its node chain and the nodes' kind sets internal to
 * the library, so they are written here from the dispatcher's calls: a [LayoutItem] is a layout
 * node, a [ChainNode] a modifier node of its chain, [NodeVector] Compose's `MutableVector`.
 */
class NodeVector<T>(@JvmField var content: Array<T?>) {
    var size: Int = 0
        private set

    fun add(element: T) {
        // Growth doubles the array when it is full, so 4 slots become 8. The initial array needs
        // at least one slot for this to grow.
        if (size == content.size) {
            content = content.copyOf(size * 2)
        }
        content[size++] = element
    }

    fun clear() {
        // Used slots are nulled so their elements can be collected; the array's capacity is kept.
        content.fill(null, 0, size)
        size = 0
    }

    fun removeLast(): T {
        // The caller must check that size is above zero first; popOrNull does.
        val element = content[--size]
        // The slot is nulled so the removed element is not kept reachable.
        content[size] = null
        @Suppress("UNCHECKED_CAST")
        return element as T
    }
}

/** The stage of a layout node's measure and layout pass (Compose's `LayoutNode.LayoutState`). */
enum class NodeState { Measuring, LookaheadMeasuring, LayingOut, LookaheadLayingOut, Idle }

/** The layout pass state of a layout node (Compose's `LayoutNodeLayoutDelegate`). */
class NodeLayoutState(var state: NodeState = NodeState.Idle)

/** The first node of a layout node's modifier chain (Compose's `NodeChain.head`). */
class NodeChainHead(var first: ChainNode? = null)

/** A layout node as the dispatcher reads it. */
abstract class LayoutItem {
    abstract val depth: Int
    abstract val layoutInfo: NodeLayoutState
    abstract val nodes: NodeChainHead
    abstract val isDeactivated: Boolean
    var needsPositionDispatch = false

    abstract fun isLayoutPending(): Boolean

    abstract fun isMeasurePending(): Boolean

    abstract fun isPlaced(): Boolean

    abstract fun childNodes(): NodeVector<LayoutItem>
}

/** A modifier node: the kinds it is ([kindSet]) and that it and the nodes after it are. */
abstract class ChainNode {
    var kindSet = 0
    /**
     * Holds the kinds of this node and every node after it, so a walk can stop early when a kind
     * bit is absent.
     */
    var aggregateKindSet = 0
    var child: ChainNode? = null
}

/** A node told where its layout node was placed (Compose's `LayoutAwareModifierNode.onPlaced`). */
interface PositionAwareNode {
    fun onPlaced(coordinates: LayoutCoordinates)
}

/** A node that hands on to the nodes it delegates to, [delegate] the first of them. */
abstract class DelegatingChainNode : ChainNode() {
    var delegate: ChainNode? = null
}

object NodeOrdering {
    /** Shallower layout nodes first (Compose's `DepthComparator`). */
    @JvmField
    val BY_DEPTH: Comparator<Any?> = Comparator { a, b -> (a as LayoutItem).depth.compareTo((b as LayoutItem).depth) }
}

object NodeChains {
    /** The coordinates of the layout that [node] belongs to (Compose's `requireCoordinator`). */
    @JvmStatic
    fun requireCoordinator(node: ChainNode, kind: Int): LayoutCoordinates =
        (node as? CoordinatorHolder)?.coordinates ?: throw IllegalStateException("Node $node of kind $kind is not attached")

    /** The last node pushed on [vector], or null when there is none (Compose's `pop()`). */
    @JvmStatic
    fun <T> popOrNull(vector: NodeVector<T>?): T? =
        if (vector == null || vector.size == 0) null else vector.removeLast()
}

/** A node that knows the coordinates of its layout. */
interface CoordinatorHolder {
    val coordinates: LayoutCoordinates?
}
