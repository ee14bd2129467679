/*
 * Drives an IndicatorNode's color and size animations toward targets set by its active and node
 * state. When the node is active, each animation uses a motion-scheme spec; otherwise it snaps, so
 * the change lands at once.
 */
package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.snap
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.unit.Dp

internal suspend fun IndicatorNode.animateColor() {
    // With no color animatable there is nothing to animate, so it returns before any colors are
    // read.
    val target = block ?: return
    val colors = colors

    // Explicit colors take priority; otherwise defaults are built from the composition-local color
    // scheme and indicator style.
    val colorValue =
        (colors
            ?: defaultIndicatorColors(currentValueOf(LocalColorScheme), currentValueOf(LocalIndicatorStyle)))
            .color(isActive, hasNode)

    // Without motion the change is applied at once
    val colorSpec: AnimationSpec<Color> =
        if (isActive) {
            motionSpecFor(currentValueOf(LocalMotionScheme), MotionSchemeKeyTokens.FastEffects)
        } else {
            snap()
        }
    target.animateTo(colorValue, colorSpec)
}

internal suspend fun IndicatorNode.animateDp() {
    // The selected size applies only when hasNode and isActive both hold; any other combination
    // uses normalValue.
    val targetValue = if (hasNode && isActive) selectedValue else normalValue

    val dpSpec: AnimationSpec<Dp> =
        if (isActive) {
            motionSpecFor(currentValueOf(LocalMotionScheme), MotionSchemeKeyTokens.FastSpatial)
        } else {
            snap()
        }

    dpAnimatable.animateTo(targetValue, dpSpec)
}

internal suspend fun IndicatorNode.startStateAnimation() {
    runStateAnimation()
}
