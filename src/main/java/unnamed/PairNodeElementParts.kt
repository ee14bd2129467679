package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScrollModifierNode
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.unit.Velocity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/*
 * Written from PairNodeElement's calls (compose-ui's nested-scroll element: a connection and a
 * dispatcher; the library keeps its node and the dispatcher's links to it internal): the node,
 * the dispatcher as the element links it, and the lambda that gives the dispatcher the node's scope.
 */

/** The nested-scroll element's base, with the node type the copy gives its update. */
typealias PairNodeBase = androidx.compose.ui.node.ModifierNodeElement<Modifier.Node>

/**
 * A nested-scroll dispatcher as the element links it to its node: the node that owns it, the
 * parent it last knew (cleared on a new link), the lambda that gives the node's scope, and that scope.
 */
class ScrollDispatcher {
    /** The deltas handed on by source (LambdaSwitch case 10: 1 a drag), the last one kept until read. */
    @JvmField var lastSource = 0
    @JvmField var lastDelta = 0L

    // Only the latest call is kept; an earlier delta that was never read is overwritten.
    fun dispatch(source: Int, delta: Long) {
        lastSource = source
        lastDelta = delta
    }

    // Set on attach. On detach it is cleared only by the node that still owns it, so a newer owner
    // stays.
    var owner: PairNode? = null
    var pending: Any? = null
    var callback: Runnable2? = null
    var forked: CoroutineScope? = null
}

/** A merged lambda of the first commit, by kind: kind 13 gives the nested-scroll node's coroutine scope. */
class Runnable2(@JvmField val kind: Int, @JvmField val owner: Any?) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        // The owner must be a PairNode, or the cast throws.
        13 -> (owner as PairNode).fork()
        else -> throw UnsupportedOperationException("No file holds Runnable2 kind $kind")
    }
}

/**
 * The nested-scroll node: takes part in compose-ui's nested scrolling with its connection ([first],
 * handed on as the library's connection) through the library's own nested-scroll node, delegated to.
 */
class PairNode(first: ByteSource, second: ScrollDispatcher?) : DelegatingNode() {
    /**
     * The library node currently delegated to; null before attach and after detach.
     */
    private var delegated: DelegatableNode? = null

    var first: ByteSource = first
        set(value) {
            field = value
            // Relinks only while attached; onAttach links with whatever connection is current
            // then.
            if (isAttached) relink()
        }

    /**
     * A null dispatcher is replaced by a new one, so second is never null.
     */
    var second: ScrollDispatcher = second ?: ScrollDispatcher()

    /** The job of a scroll the node runs; none while idle. */
    var job: Job? = null

    val attached: Boolean get() = isAttached

    /** The node's coroutine scope, for the dispatcher. */
    fun fork(): CoroutineScope = coroutineScope

    override fun onAttach() {
        second.owner = this
        second.callback = Runnable2(13, this)
        // coroutineScope needs the node attached, so the scope is taken here rather than at
        // construction.
        second.forked = fork()
        relink()
    }

    override fun onDetach() {
        if (second.owner === this) second.owner = null
        delegated?.let { undelegate(it) }
        // Cleared so that a later attach starts with no delegate.
        delegated = null
    }

    private fun relink() {
        // Drop the old library node first, or two nodes would handle nested scrolling for this
        // one.
        delegated?.let { undelegate(it) }
        // Each link gets a new NestedScrollDispatcher; the ScrollDispatcher in second is not
        // passed to it.
        delegated = delegate(nestedScrollModifierNode(ConnectionAdapter(first), NestedScrollDispatcher()))
    }
}

/** The library's connection over a ByteSource: the scroll and the fling left over are handed on, packed. */
private class ConnectionAdapter(private val source: ByteSource) : NestedScrollConnection {
    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
        // UserInput maps to 1; every other source, such as a fling's, maps to 2.
        val index = if (source == NestedScrollSource.UserInput) 1 else 2
        val used = this.source.readBytes(index, pack(consumed.x, consumed.y), pack(available.x, available.y))
        // The high 32 bits hold x's float bits and the low 32 hold y's, as pack lays them out.
        return Offset(Float.fromBits((used ushr 32).toInt()), Float.fromBits(used.toInt()))
    }

    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
        val used = source.readBytesAsync(pack(consumed.x, consumed.y), pack(available.x, available.y)).value
        return Velocity(Float.fromBits((used ushr 32).toInt()), Float.fromBits(used.toInt()))
    }

    /**
     * y is masked because toLong() sign-extends: -1f (bits 0xBF800000) would otherwise set all the
     * high bits and wipe x.
     */
    private fun pack(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
}
