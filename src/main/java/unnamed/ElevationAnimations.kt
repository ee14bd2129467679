package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/*
 * The pieces of material3's elevation animation (a button's or card's shadow following its
 * interactions) under the names that SnapToAnchorContinuation gives them (a reading: its effect
 * snaps when disabled, otherwise animates from the last interaction to the new one, then records
 * the new one).
 */

/** The interaction that the elevation animates for (none: null). */
typealias ElevationInteraction = Interaction?

/** The state that keeps the last interaction. */
typealias InteractionState = MutableState<Any?>

/** The elevation's Animatable, its target read as a boxed Dp (FloatCompare). */
class RefState(val animatable: Animatable<Dp, AnimationVector1D>) {
    // Reads the target, not the current value, so the state changes when an animation starts, not
    // on every frame.
    val valueState: State<Any?> = derivedStateOf { FloatCompare(animatable.targetValue.value) }

    suspend fun snapTo(target: FloatCompare) {
        animatable.snapTo(target.value.dp)
    }
}

/** material3's animateElevation: the spec comes from the new interaction, else the one ending. */
object DpAnimations {
    /**
     * Entering press, drag, hover or focus: 120 ms with FastOutSlowIn.
     */
    private val incoming = TweenSpec<Dp>(durationMillis = 120, easing = FastOutSlowInEasing)
    /**
     * Leaving press, drag or focus: 150 ms.
     */
    private val outgoing = TweenSpec<Dp>(durationMillis = 150, easing = CubicBezierEasing(0.40f, 0.00f, 0.60f, 1.00f))
    /**
     * Leaving hover is shorter: 120 ms with the same curve.
     */
    private val hoverOutgoing = TweenSpec<Dp>(durationMillis = 120, easing = CubicBezierEasing(0.40f, 0.00f, 0.60f, 1.00f))

    suspend fun animateTo(state: RefState, target: FloatCompare, from: Interaction?, to: Interaction?) {
        // A new interaction picks the spec, and the ending one is used only when there is no new
        // one. Example: from Press to null uses outgoing, 150 ms.
        val spec: AnimationSpec<Dp>? = when {
            to != null -> when (to) {
                is PressInteraction.Press, is DragInteraction.Start, is HoverInteraction.Enter, is FocusInteraction.Focus -> incoming
                else -> null
            }
            from != null -> when (from) {
                is PressInteraction.Press, is DragInteraction.Start, is FocusInteraction.Focus -> outgoing
                is HoverInteraction.Enter -> hoverOutgoing
                else -> null
            }
            else -> null
        }
        // An unlisted interaction, or none at all, gives no spec, so the elevation snaps.
        if (spec != null) {
            state.animatable.animateTo(target.value.dp, spec)
        } else {
            state.animatable.snapTo(target.value.dp)
        }
    }
}
