package unnamed

import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.animate
import androidx.compose.foundation.gestures.AnchoredDragScope
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.DraggableAnchors
import kotlin.math.abs

/*
 * The pieces of foundation's anchored-draggable settle (animateToWithDecay) under the names that
 * FloatAnimationLambda gives them.
 */

/** The anchored-draggable state being settled. */
typealias tj = AnchoredDraggableState<Any?>

/** The snap animation spec. */
typealias ms = AnimationSpec<Float>

/** The decay animation spec. */
typealias ac1 = DecayAnimationSpec<Float>

/** The drag scope that the settle moves the offset through. */
typealias rj = AnchoredDragScope

/** The anchors: the offset of each value. */
typealias zd1 = DraggableAnchors<Any?>

/** A float set inside a block and read after it (Kotlin's Ref.FloatRef). */
class cy5 {
    // Starts at 0 until a frame writes it.
    @JvmField
    var n: Float = 0f
}

/**
 * The decay's per-frame step (kind 2; the only kind any file builds): moves the offset with the
 * decay until it reaches the target offset, there stops at the target and ends the animation;
 * prev and the remaining velocity follow each frame.
 */
class tn6(
    private val target: Float,
    private val prev: cy5,
    private val scope: rj,
    private val remainingVelocity: cy5,
    val kind: Int,
) : (AnimationScope<Float, AnimationVector1D>) -> Unit {
    override fun invoke(frame: AnimationScope<Float, AnimationVector1D>) {
        // The target counts as reached once the decayed value's magnitude reaches the target's.
        if (abs(frame.value) >= abs(target)) {
            // Clamps so the offset never passes the target. Target 200 with frame 215 gives 200;
            // target -200 with frame -215 gives -200.
            val finalValue = when {
                target == 0f -> 0f
                target > 0f -> frame.value.coerceAtMost(target)
                else -> frame.value.coerceAtLeast(target)
            }
            scope.dragTo(finalValue, frame.velocity)
            // A NaN velocity is kept as 0, so what follows starts from rest.
            remainingVelocity.n = if (frame.velocity.isNaN()) 0f else frame.velocity
            prev.n = finalValue
            // Ends the decay so that no later frame moves past the target.
            frame.cancelAnimation()
        } else {
            scope.dragTo(frame.value, frame.velocity)
            remainingVelocity.n = frame.velocity
            prev.n = frame.value
        }
    }
}

object dj {
    /** Animates the offset from where it stands to the target's anchor with the snap spec. */
    @JvmStatic
    suspend fun a(state: tj, velocity: Float, scope: rj, anchors: zd1, target: Any?, spec: ms) {
        val targetOffset = anchors.positionOf(target)
        // An unset (NaN) offset starts from 0.
        val prev = if (state.offset.isNaN()) 0f else state.offset
        // Already at the anchor: no animation runs and no frames are sent.
        if (prev != targetOffset) {
            animate(prev, targetOffset, velocity, spec) { value, frameVelocity ->
                scope.dragTo(value, frameVelocity)
            }
        }
    }
}
