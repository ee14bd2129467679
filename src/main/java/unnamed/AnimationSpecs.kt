package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.snap

/**
 * A single snap instance is shared by every caller; its delay defaults to zero.
 */
object AnimationSpecs {
    /** Jumps to the target value at once, with no delay. */
    @JvmField
    val instant: AnimationSpec<Float> = snap()
}
