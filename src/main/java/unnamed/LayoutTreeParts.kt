package unnamed

import androidx.collection.MutableIntObjectMap
import androidx.compose.ui.unit.LayoutDirection

/** A semantics node's layout node as LayoutTreeUtils reads it: its layout direction and its place in the drawing order. */
class LayoutTreeOwner(
    @JvmField val layoutDirection: LayoutDirection,
    @JvmField val zIndex: Float,
    @JvmField val placeOrder: Int,
)

/** A semantics node's unmerged properties (compose-ui's SemanticsConfiguration) by key, as LayoutTreeUtils reads them. */
class NodeProperties(@JvmField val values: Map<Any?, Any?>)

/** A test on a semantics node (a function of the node to a Boolean). */
interface NodeFilter : (Any?) -> Any?

/** Semantics nodes' grouped children by node id (an androidx.collection MutableIntObjectMap). */
class ChildMap {
    private val map = MutableIntObjectMap<Any?>()

    fun put(key: Int, value: Any?) {
        map[key] = value
    }

    /**
     * Returns null for an id that was never put.
     */
    fun get(key: Int): Any? = map[key]
}

/** The empty ChildMap (androidx.collection's emptyIntObjectMap under the files' name). */
object Maps {
    @JvmField
    val Empty = ChildMap()
}

/** Kotlin's MutableList.sortWith under the name LayoutTreeUtils calls. */
object Operations {
    @JvmStatic
    fun sortWith(list: MutableList<Any?>, comparator: Comparator<Any?>) {
        // sortWith is stable, so nodes that compare equal keep their order in the list.
        list.sortWith(comparator)
    }
}

/**
 * compose-ui's comparator of semantics nodes by their traversal index (UnmergedConfigComparator:
 * a missing index counts as 0).
 */
object TreeNodeComparator : (Any?, Any?) -> Int {
    /**
     * Float compareTo is a total order: -0.0 sorts before 0.0, and NaN sorts after every other
     * value.
     */
    override fun invoke(a: Any?, b: Any?): Int =
        traversalIndex(a as LayoutTreeNode).compareTo(traversalIndex(b as LayoutTreeNode))

    /**
     * A missing or null traversal index counts as 0f, so unindexed nodes sort among those with
     * index 0.
     */
    private fun traversalIndex(node: LayoutTreeNode): Float = node.props.values[Keys.TRAVERSAL_INDEX] as Float? ?: 0f
}

/** A comparator made from a function of two nodes to an Int (a merged lambda; kind 2, the only kind any file builds). */
class NodeOrderWrapper(@JvmField val kind: Int, private val compare: (Any?, Any?) -> Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = compare.invoke(a, b)
}

/**
 * A comparator of semantics nodes that breaks its given comparator's ties (Kotlin's thenBy): without
 * a kind, by the layout nodes' drawing order (compose-ui's LayoutNode.ZComparator: z-index, then
 * place order); kind 3 by the node id.
 */
class ComparatorWrapper(@JvmField val kind: Int, private val comparator: Comparator<Any?>) : Comparator<Any?> {
    /**
     * Kind 0 breaks ties by drawing order.
     */
    constructor(comparator: Comparator<Any?>) : this(0, comparator)

    override fun compare(a: Any?, b: Any?): Int {
        val first = comparator.compare(a, b)
        // Only a tie on the given comparator falls through to the second key.
        if (first != 0) return first
        // Both arguments must be LayoutTreeNode, or the tie-break throws ClassCastException.
        val nodeA = a as LayoutTreeNode
        val nodeB = b as LayoutTreeNode
        return if (kind == 3) {
            nodeA.key.compareTo(nodeB.key)
        } else if (nodeA.owner.zIndex == nodeB.owner.zIndex) {
            nodeA.owner.placeOrder.compareTo(nodeB.owner.placeOrder)
        } else {
            nodeA.owner.zIndex.compareTo(nodeB.owner.zIndex)
        }
    }
}
