package unnamed

import androidx.compose.foundation.gestures.DragScope
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Velocity
import androidx.concurrent.futures.CallbackToFutureAdapter
import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * Written from its callers (the first commit holds no file of it): a merged suspend block that
 * switches on [kind], in the form its callers build it, `SuspendStateMachine2(first, second, null,
 * kind)`, and hand it on as a block taking one receiver.
 * - 17 (`ChannelFlowProducer.collectWithTransform`, Compose's draggable `drag`): the receiver is the
 *   [DragScope]; [first] is the loop that hands each drag delta on, [second] the node. Each delta
 *   is dragged along the node's axis, reversed when the node says so.
 * - 18 (`ChannelFlowProducer.emitBuffered`, the drag's stop): [first] is the node, [second] the
 *   end velocity; the node's stop callback gets the velocity along its axis.
 * - 29 (`TaskAdapter.start`, a coroutine whose result completes a future): [first] is the block,
 *   [second] the future's completer; the block's result, failure or cancellation completes it.
 */
class SuspendStateMachine2(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    completion: Continuation<*>?,
    @JvmField val kind: Int
) : Function2<Any?, Continuation<Any?>, Any?> {

    /**
     * Starts run on the caller's continuation without dispatch. It returns COROUTINE_SUSPENDED if
     * run suspends, and otherwise run's result.
     */
    override fun invoke(receiver: Any?, continuation: Continuation<Any?>): Any? {
        val block: suspend (Any?) -> Any? = { run(it) }
        return block.startCoroutineUninterceptedOrReturn(receiver, continuation)
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun run(receiver: Any?): Any? {
        when (kind) {
            17 -> {
                val scope = receiver as DragScope
                val forEachDelta = first as suspend (suspend (DragDelta) -> Unit) -> Unit
                val node = second as DragAxisNode
                // Each delta is projected onto the node's axis. For example, delta (3, -4) on a
                // vertical, reversed node drags by 4.
                forEachDelta { delta ->
                    scope.dragBy(alongAxis(delta.delta, node.reverseDirection(), node.dragOrientation()))
                }
            }
            18 -> {
                val node = first as DragAxisNode
                val velocity = second as Velocity
                // Reversal only flips the sign. For example, a horizontal velocity with x = 120
                // reaches a reversed node as -120.
                val sign = if (node.reverseDirection()) -1f else 1f
                val along = if (node.dragOrientation() == Orientation.Horizontal) velocity.x else velocity.y
                node.onDragStopped(receiver as CoroutineScope, along * sign)
            }
            29 -> {
                val block = first as suspend (Any?) -> Any?
                val completer = ((second as? CompleterHandle)?.completer ?: second) as CallbackToFutureAdapter.Completer<Any?>
                // The completer gets exactly one outcome: the block's value, a cancellation, or
                // any other failure.
                try {
                    completer.set(block(receiver))
                } catch (e: CancellationException) {
                    completer.setCancelled()
                } catch (t: Throwable) {
                    completer.setException(t)
                }
            }
        }
        // Every kind ends in Unit, and a kind other than 17, 18 or 29 does nothing.
        return Unit
    }

    /**
     * The cross-axis component is dropped, and reversal negates the remaining value.
     */
    private fun alongAxis(delta: Offset, reverse: Boolean, orientation: Orientation): Float {
        val value = if (orientation == Orientation.Horizontal) delta.x else delta.y
        return if (reverse) -value else value
    }
}

/**
 * What [SuspendStateMachine2]'s drag cases read from the draggable node (`ChannelFlowProducer`
 * keeps them in its `orientation`, `started` and `emitKey` fields): its axis, whether deltas are
 * reversed, and its stop callback.
 */
interface DragAxisNode {
    fun dragOrientation(): Orientation

    fun reverseDirection(): Boolean

    suspend fun onDragStopped(scope: CoroutineScope, velocity: Float)
}
