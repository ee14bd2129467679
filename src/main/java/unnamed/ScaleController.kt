package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D

/** The spec that ScaleAdjustLambda animates its scale with (the copy's Anchor). */
typealias FloatAnimationSpec = AnimationSpec<Float>

/**
 * What ScaleAdjustLambda drives, written from its calls: a holder of the scale's Animatable, which
 * animateTo moves to the adjusted scale.
 */
class ScaleController(val animation: Animatable<Float, AnimationVector1D>)
