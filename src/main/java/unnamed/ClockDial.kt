package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Written from ClockDialModifierElement (a time picker's clock dial): the spec the dial's hand
 * animates with.
 */
typealias DialAnimationSpec = AnimationSpec<Float>

/** The dial's hand: its angle animates to the angle of the value of the selected unit. */
class ClockDialState(initialAngle: Float = 0f) {
    val angle = Animatable(initialAngle)
    // Set this before animating. animateToCurrent moves the hand to whatever value it holds at
    // that moment.
    var targetAngle: Float = initialAngle

    suspend fun animateToCurrent(spec: DialAnimationSpec) {
        // Suspends until the hand arrives. A later animateTo on the same Animatable cancels this
        // one.
        angle.animateTo(targetAngle, spec)
    }
}

/** The dial's node: which unit (0 hour, 1 minute) is selected, and how the hand moves. */
class ClockDialModifier(
    var state: ClockDialState,
    var autoSwitchToMinute: Boolean,
    var selection: Int,
    var animationSpec: DialAnimationSpec,
) : Modifier.Node()

/** Moves the dial's hand to the selected unit's value. */
class DialAnimationBlock(
    private val state: ClockDialState,
    private val spec: DialAnimationSpec,
    private val completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.animateToCurrent(spec)
    }
}
