/*
 * Animates either the primary or the secondary float animation toward `target`, choosing the
 * primary only for index 0. It returns without animating when the chosen animation is null, and
 * uses the instant spec when reduce motion is on.
 */
package unnamed

internal suspend fun FloatAnimationCoroutine(updateResult: FloatAnimationPair, target: Float, index: Int) {
    val anim = when (index) {
        0 -> updateResult.primaryAnimation
        else -> updateResult.secondaryAnimation
    } ?: return
    val spec = if (updateResult.reduceMotion) AnimationSpecs.instant else updateResult.animationSpec
    anim.animateTo(target, spec)
}
