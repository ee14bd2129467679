package unnamed

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.animateDecay
import androidx.compose.animation.core.exponentialDecay
import androidx.compose.foundation.gestures.AnchoredDragScope
import androidx.compose.foundation.gestures.DraggableAnchors
import androidx.compose.foundation.gestures.DraggableState
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.interaction.MutableInteractionSource
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope

/*
 * Written from the calls of ChannelFlowProducer (foundation's draggable node) and FlingContinuation
 * (the anchored-draggable node's fling), over foundation's public types; only the members they call.
 */

/** The anchored drag's scope (AnchoredDraggableState.anchoredDrag's receiver). */
typealias DragSession = AnchoredDragScope

/** The anchors of an anchored drag. */
typealias DragAnchors = DraggableAnchors<*>

/** The draggable node's interaction source. */
interface EventChannel : MutableInteractionSource

/** The draggable node's state: runs a drag block on foundation's DraggableState. */
class Producer(private val state: DraggableState) {
    /** drag(block) as the decompiled node calls it, with its continuation; the block's receiver is the DragScope. */
    @Suppress("UNCHECKED_CAST")
    fun run(block: Function2<Any?, Continuation<Any?>, Any?>, continuation: Continuation<Any?>): Any? {
        // The block is cast to a one-argument suspend function and given the DragScope as that
        // argument.
        val drag: suspend () -> Unit = { state.drag { (block as suspend (Any?) -> Any?).invoke(this) } }
        // COROUTINE_SUSPENDED if the drag suspends; the continuation then gets the end.
        return drag.startCoroutineUninterceptedOrReturn(continuation)
    }
}

/** The no-op start and stop handlers that the draggable node compares its own with. */
object NoOpHandlers {
    @JvmField
    val EMIT: KeyHandler = KeyHandler { _, _, _ -> null }

    @JvmField
    val COLLECT: KeyHandler = KeyHandler { _, _, _ -> null }
}

/**
 * The draggable node's drag-start block (`DelayedEmitBlock(node, startedPosition, null)`), launched
 * on the node's scope. Its start handler is held as a session-command KeyHandler, which takes no
 * position: nothing further runs.
 */
class DelayedEmitBlock(
    @JvmField val node: ChannelFlowProducer,
    @JvmField val startedPosition: Long,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Empty body: the launch completes at once.
     */
    override suspend fun invoke(scope: CoroutineScope) {}
}

/** A fling that decays exponentially, scrolling by each step until the scroll uses too little (foundation's default fling). */
class DecayFling(private val decay: DecayAnimationSpec<Float> = exponentialDecay()) : FlingBehavior {
    override suspend fun ScrollScope.performFling(initialVelocity: Float): Float {
        // A velocity of magnitude 1 or less is handed back whole, with no animation.
        if (abs(initialVelocity) <= 1f) return initialVelocity
        var velocityLeft = initialVelocity
        // The decay starts at 0, so each frame's delta is the new value minus the last.
        var lastValue = 0f
        AnimationState(initialValue = 0f, initialVelocity = initialVelocity).animateDecay(decay) {
            val delta = value - lastValue
            val consumed = scrollBy(delta)
            lastValue = value
            velocityLeft = velocity
            // Stops when the scroll takes more than half a pixel less than asked, e.g. at a bound:
            // a delta of 10 with 9 consumed ends the fling.
            if (abs(delta - consumed) > 0.5f) cancelAnimation()
        }
        // The velocity at the last frame, for the caller to pass on.
        return velocityLeft
    }
}

/** Runs this fling on [scope] with [velocity]; the velocity left over. */
suspend fun FlingBehavior.fling(scope: ScrollScope, velocity: Float): Float = with(this) { scope.performFling(velocity) }

/**
 * The scroll scope a fling drives, by kind: kind 0 (FlingContinuation) drags the node's anchored
 * state within its anchors through [session]; a scroll with no state uses nothing.
 */
class DragScrollAdapter(
    @JvmField val kind: Int,
    @JvmField val node: DragNode,
    @JvmField val session: DragSession,
) : ScrollScope {
    override fun scrollBy(pixels: Float): Float {
        // With no anchored state nothing moves and 0 is consumed, so the fling stops once a
        // frame's delta exceeds 0.5.
        val state = node.anchoredState ?: return 0f
        // A NaN offset counts as 0.
        val offset = state.offset.takeIf { !it.isNaN() } ?: 0f
        // Clamped to the anchors: offset 90 plus 20 pixels with anchors 0..100 gives 100.
        val target = (offset + pixels).coerceIn(state.anchors.minPosition(), state.anchors.maxPosition())
        session.dragTo(target)
        // Returns what actually moved, 10 in that example, so the fling sees the shortfall.
        return target - offset
    }
}
