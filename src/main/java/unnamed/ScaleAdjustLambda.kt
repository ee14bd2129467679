/*
 * Animates the controller's animation to scaleAdjustment, using locationAdjustment as the
 * animation spec. Since Spec and Anchor name the same type, both priority branches make the same
 * call.
 */
package unnamed

import unnamed.FloatAnimationSpec as Spec
import unnamed.FloatAnimationSpec as Anchor

class ScaleAdjustLambda(
    val controller: ScaleController,
    val scaleAdjustment: Float,
    val locationAdjustment: Anchor,
    val priority: Int,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return when (priority) {
            0 -> {
                controller.animation.animateTo(
                    scaleAdjustment,
                    locationAdjustment as Spec
                )
            }
            else -> {
                controller.animation.animateTo(
                    scaleAdjustment,
                    locationAdjustment
                )
            }
        }
    }
}
