/*
 * Acts as a Modifier.Node nested-scroll connection that chains with the nearest ancestor node of
 * the same class. Pre-scroll and pre-fling ask the ancestor first and pass only the remainder to
 * the wrapped connection. Post-scroll and post-fling run the wrapped connection first and then
 * hand the adjusted totals upward. A shared CoroutineState ties attach and detach together:
 * onAttach claims it and installs a lazy scope provider, and onDetach records an ancestor and
 * gives up ownership.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

internal class NestedScrollDelegateNode(
    var connection: NestedScrollConnection,
    coroutineState: CoroutineState?
) : Modifier.Node(), NestedScrollConnection, ValueSupplier {
    /**
     * Returns the fixed type name that findDelegateAncestor uses as its match key.
     */
    override fun supplyValue(): Any? {
        return nodeTypeName
    }

    private val nodeTypeName: String = "androidx.compose.ui.input.nestedscroll.NestedScrollNode"
    private var delegate: NestedScrollDelegateNode? = null
    /**
     * The caller's instance is shared when one is passed; otherwise a fresh one is created.
     */
    private var coroutineState: CoroutineState = coroutineState ?: CoroutineState()

    // Nearest ancestor of exactly this node class with the same traversal key, or null while detached.
    private fun findDelegateAncestor(): NestedScrollDelegateNode? {
        if (isAttached) {
            return findNearestAncestor {
                nodeTypeName == it.supplyValue() &&
                    NestedScrollDelegateNode::class.java == it.javaClass
            } as NestedScrollDelegateNode?
        }
        return null
    }

    /**
     * Takes ownership of the shared state and resets its parent link. The scope provider calls
     * findCoroutineScope only when invoked, so ancestors are resolved at use time.
     */
    override fun onAttach() {
        coroutineState.apply {
            node = this@NestedScrollDelegateNode
            parentNestedScrollDispatcher = null
            delegate = null
            scopeProvider = { findCoroutineScope() }
            nestedScrollScope = this@NestedScrollDelegateNode.coroutineScope
        }
    }

    /**
     * Records an ancestor from traverseAncestors so that onPostFling can still reach a parent
     * after this node is detached.
     */
    override fun onDetach() {
        var found: ValueSupplier? = null
        traverseAncestors(this) {
            found = it
            false
        }
        val ancestor = found as NestedScrollDelegateNode?
        delegate = ancestor
        coroutineState.apply {
            parentNestedScrollDispatcher = ancestor
            // Clears the owner only if it is still this node, so a state that another attached
            // node has since claimed keeps its owner.
            if (node === this@NestedScrollDelegateNode) {
                node = null
            }
        }
    }

    /**
     * The ancestor consumes first. For example, with available (10,0) and an ancestor that takes
     * (4,0), the connection sees (6,0); if it takes all of it, (10,0) is returned.
     */
    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        var offset = findDelegateAncestor()?.onPreScroll(available, source) ?: Offset.Zero
        offset += connection.onPreScroll(available - offset, source)
        return offset
    }

    override fun onPostScroll(
        consumed: Offset,
        available: Offset,
        source: NestedScrollSource
    ): Offset {
        // The ancestor sees this connection's share added to consumed and removed from available,
        // and the result is the sum of both shares.
        val offset = connection.onPostScroll(consumed, available, source)
        val offset2 = findDelegateAncestor()?.onPostScroll(
            consumed = consumed + offset,
            available = available - offset,
            source = source
        ) ?: Offset.Zero
        return offset + offset2
    }

    override suspend fun onPreFling(available: Velocity): Velocity {
        val delegate = findDelegateAncestor()
        val preConsumed = delegate?.onPreFling(available) ?: Velocity.Zero
        return preConsumed + connection.onPreFling(available - preConsumed)
    }
     override suspend fun onPostFling(
        consumed: Velocity,
        available: Velocity
    ): Velocity {
        val post = connection.onPostFling(consumed, available)
        // After detach, falls back to the ancestor recorded in onDetach.
        val delegate = if (isAttached) findDelegateAncestor() else this.delegate
        val offset2 = delegate?.onPostFling(
            consumed = consumed + post,
            available = available - post
        ) ?: Velocity.Zero
        return post + offset2
    }

    /**
     * Recurses upward, so the outermost active ancestor scope wins. Otherwise the scope stored at
     * attach is used. Before any attach it is null and this throws IllegalStateException.
     */
    fun findCoroutineScope(): CoroutineScope {
        val fromParent = findDelegateAncestor()?.findCoroutineScope()
        if (fromParent != null && fromParent.isActive) {
            return fromParent
        }
        return coroutineState.nestedScrollScope
            ?: error(
                "in order to access nested coroutine scope " +
                    "you need to attach dispatcher to the `Modifier.nestedScroll` first."
            )
    }
}
