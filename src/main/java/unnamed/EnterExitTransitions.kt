/*
 * Wraps Compose's enter and exit transitions in two small holder classes so they can be built and
 * combined through static methods. i and c give enter transitions, j and h give exit transitions,
 * and each holder's a joins two of its kind with plus. Both c and h ignore their argument and
 * always build the default fade.
 */
package unnamed

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically

/** animation's EnterTransition under the files' name; `a` is its plus (both transitions together). */
class vx1(@JvmField val transition: EnterTransition) {
    /**
     * Returns a new holder and leaves both operands unchanged.
     */
    fun a(other: vx1): vx1 = vx1(transition + other.transition)
}

/**
 * animation's enter and exit transitions under the files' names (the reader's top bar): i and j
 * slide in and out by the given offset, c and h fade in and out (the argument is the caller's
 * defaults mask; every parameter keeps its default).
 */
object EnterExitTransitions {
    @JvmStatic
    fun i(initialOffsetY: (Int) -> Int): vx1 = vx1(slideInVertically(initialOffsetY = initialOffsetY))

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun c(defaults: Int): vx1 = vx1(fadeIn())

    @JvmStatic
    fun j(targetOffsetY: (Int) -> Int): Exit = Exit(slideOutVertically(targetOffsetY = targetOffsetY))

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun h(defaults: Int): Exit = Exit(fadeOut())

    /** animation's ExitTransition; `a` is its plus. */
    class Exit(@JvmField val transition: ExitTransition) {
        // Returns a new Exit; neither operand is changed.
        fun a(other: Exit): Exit = Exit(transition + other.transition)
    }
}
