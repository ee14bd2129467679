package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D

/**
 * Two float animations that FloatAnimationCoroutine drives by index, with the spec they run with
 * and whether reduced motion asks them to jump straight to their target.
 */
class FloatAnimationPair(
    val primaryAnimation: Animatable<Float, AnimationVector1D>?,
    val secondaryAnimation: Animatable<Float, AnimationVector1D>?,
    val reduceMotion: Boolean,
    val animationSpec: AnimationSpec<Float>,
)
