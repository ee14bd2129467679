/*
 * Moves holder toward the position sample gives for input. It uses a decay animation when velocity
 * points at the target and n43.j's value reaches it; otherwise it calls dj.a and sets result.n to
 * 0.
 */
package unnamed

import androidx.compose.animation.core.animateDecay

suspend fun floatAnimationLambda(
    holder: tj,
    velocity: Float,
    spec: ms,
    result: cy5,
    decaySpec: ac1,
    source: rj,
    sample: zd1,
    input: Any?,
) {
    val target = sample.positionOf(input)
    // A NaN target aborts the whole call, while a NaN start offset is treated as 0.
    if (target.isNaN()) return
    val current = cy5()
    val start = holder.offset
    current.n = if (start.isNaN()) 0.0f else start
    if (current.n != target) {
        val speed = velocity
        // A negative product means moving away from the target, e.g. target 100, current 0 and
        // speed -50 give -5000, so the else branch runs.
        if (!((target - current.n) * speed < 0.0f) && speed != 0.0f) {
            val projected = n43.j(decaySpec, current.n, speed)
            if (if (speed > 0.0f) projected >= target else projected <= target) {
                val animationState = CollectionShortcuts.b(current.n, speed, 28)
                val onFrame = tn6(target, current, source, result, 2)
                animationState.animateDecay(decaySpec, false, onFrame)
            } else {
                dj.a(holder, speed, source, sample, input, spec)
                result.n = 0.0f
            }
        } else {
            dj.a(holder, velocity, source, sample, input, spec)
            result.n = 0.0f
        }
    }
}
