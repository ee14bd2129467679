package unnamed

/*
 * The parts of Compose's layout tree that ReadaloudUtils.semanticsNodeOf (Compose's
 * `SemanticsNode(layoutNode, mergingEnabled)`: the semantics node of a layout node, from the first
 * semantics modifier node of its chain) reads under its own names. Compose keeps `LayoutNode`, its
 * node chain and the nodes' kind sets internal to the library, so they are written here from the
 * function's reads, as LayoutDispatchParts.kt does for the placement dispatcher: a
 * [SemanticsLayoutNode] is a layout node, a [ChainElement] a modifier node of its chain (kind bit 8
 * is Compose's `Nodes.Semantics`), [NodeStack] Compose's `MutableVector`.
 */

/** A modifier node: the kinds it is ([kinds]), the kinds of it and the nodes after it ([aggregateKinds]). */
open class ChainElement {
    /**
     * A bit set of node kinds; bit 8 marks a semantics node.
     */
    @JvmField var kinds = 0
    /**
     * Covers this node and every node after it. When bit 8 is clear here, a walk can stop, because
     * no semantics node follows.
     */
    @JvmField var aggregateKinds = 0
    /**
     * The next node in the chain, or null at its end.
     */
    @JvmField var child: ChainElement? = null

    /** The node itself (Compose's `Modifier.Node.node`). */
    @JvmField var node: ChainElement? = null

    /**
     * A plain node is its own node. Code that reads node therefore never gets null for a node that
     * does not delegate.
     */
    init {
        node = this
    }
}

/** A semantics modifier node (Compose's `SemanticsModifierNode`). */
interface SemanticsElement

/** A node that hands on to the nodes it delegates to, [delegate] the first of them. */
open class DelegatingElement : ChainElement() {
    /**
     * Null when the node delegates to nothing.
     */
    @JvmField var delegate: ChainElement? = null
}

/** A layout node's modifier chain, [head] its first node. */
class ElementChain(@JvmField var head: ChainElement? = null)

/** A layout node as semanticsNodeOf reads it: its chain and its collapsed semantics. */
open class SemanticsLayoutNode(@JvmField val nodes: ElementChain) {
    /** The merged semantics configuration of the node, or null when it has none. */
    open fun collapsedSemantics(): SemanticsConfig? = null
}

/** A semantics configuration (Compose's `SemanticsConfiguration`): its properties by key. */
class SemanticsConfig {
    /**
     * Insertion order is kept, so properties come out in the order they were set.
     */
    @JvmField val properties = LinkedHashMap<Any, Any?>()
}

/** A semantics node: the semantics modifier node, whether merging is on, its layout node and configuration. */
class SemanticsNodeRef(
    @JvmField val outerSemanticsNode: ChainElement,
    @JvmField val mergingEnabled: Boolean,
    @JvmField val layoutNode: SemanticsLayoutNode,
    @JvmField val unmergedConfig: SemanticsConfig,
)

/** A stack of nodes (Compose's `MutableVector`) started from an array. */
class NodeStack(content: Array<ChainElement?>) {
    private val vector = NodeVector(content)

    fun add(element: ChainElement) = vector.add(element)

    /**
     * An empty stack gives null, which ends a walk instead of throwing.
     */
    internal fun pop(): ChainElement? = if (vector.size == 0) null else vector.removeLast()
}

object NodeStacks {
    /** The last node pushed on [stack], or null when there is none (Compose's `pop()`). */
    @JvmStatic
    fun pop(stack: NodeStack?): ChainElement? = stack?.pop()
}
