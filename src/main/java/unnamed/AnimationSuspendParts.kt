@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.spring
import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/*
 * Written from AnimationSuspend's calls (an indicator node of a newer material3 than the served
 * 1.3.2, which has no motion scheme): the node with its colour and size animations, its colours,
 * and the motion scheme its specs come from. The motion scheme's springs are material3's standard
 * scheme's fast springs (a choice: 1.3.2 holds none); the default colours follow the colour roles
 * by name (a choice: no file gives them).
 */

/** material3's colour scheme local (internal to the library), as the copy reads it. */
val LocalColorScheme: CompositionLocal<ColorScheme> = androidx.compose.material3.LocalColorScheme

/** The motion tokens an animation asks the scheme for. */
enum class MotionSchemeKeyTokens { FastSpatial, FastEffects }

/** A motion scheme: the spring of each token. */
class MotionScheme(
    @JvmField val spatialDamping: Float = 0.9f,
    @JvmField val spatialStiffness: Float = 1400f,
    @JvmField val effectsDamping: Float = 1f,
    @JvmField val effectsStiffness: Float = 3800f,
)

/** The motion scheme in use; the standard one when none is provided. */
val LocalMotionScheme = staticCompositionLocalOf { MotionScheme() }

/** The spec of [token] in [scheme]. */
fun <T> motionSpecFor(scheme: MotionScheme, token: MotionSchemeKeyTokens): AnimationSpec<T> = when (token) {
    // Damping 0.9 is below 1, so spatial motion overshoots slightly at stiffness 1400.
    MotionSchemeKeyTokens.FastSpatial -> spring(scheme.spatialDamping, scheme.spatialStiffness)
    // Damping 1 is critical, so effects never overshoot; stiffness 3800 settles faster than the
    // spatial spring.
    MotionSchemeKeyTokens.FastEffects -> spring(scheme.effectsDamping, scheme.effectsStiffness)
}

/** An indicator's colours: active with a node, active, and inactive. */
class IndicatorColors(
    val activeWithNode: Color,
    val active: Color,
    val inactive: Color,
) {
    /**
     * hasNode counts only while active; an inactive indicator is inactive with or without a node.
     */
    fun color(isActive: Boolean, hasNode: Boolean): Color = when {
        isActive && hasNode -> activeWithNode
        isActive -> active
        else -> inactive
    }
}

/** How an indicator looks when its colours are not given: the alpha of its inactive colour. */
class IndicatorStyle(@JvmField val inactiveAlpha: Float = 0.38f)

/** The indicator style in use. */
val LocalIndicatorStyle = staticCompositionLocalOf { IndicatorStyle() }

/** The default colours from the colour scheme: primary, on-surface-variant, and on-surface at the style's alpha. */
fun defaultIndicatorColors(scheme: ColorScheme, style: IndicatorStyle): IndicatorColors =
    IndicatorColors(scheme.primary, scheme.onSurfaceVariant, scheme.onSurface.copy(alpha = style.inactiveAlpha))

/**
 * An indicator node: whether it is active and has a node, its colours (null for the defaults), the
 * animatable colour it draws ([block], none until drawn) and its animated size between
 * [normalValue] and [selectedValue].
 */
class IndicatorNode(
    var isActive: Boolean,
    var hasNode: Boolean,
    var colors: IndicatorColors?,
    var selectedValue: Dp = 8.dp,
    var normalValue: Dp = 0.dp,
) : Modifier.Node(), CompositionLocalConsumerModifierNode {
    // Stays null until drawn, so readers must handle null before the first draw.
    var block: Animatable<Color, AnimationVector4D>? = null
    // Starts at the normalValue given at construction; changing normalValue later does not reset
    // it.
    val dpAnimatable: Animatable<Dp, AnimationVector1D> = Animatable(normalValue, Dp.VectorConverter)

    /** Runs the colour and size animations together to the current state. */
    suspend fun runStateAnimation() = coroutineScope {
        // Both run as children of coroutineScope, so this returns after both finish, and a failure
        // in one cancels the other.
        launch { animateColor() }
        launch { animateDp() }
    }
}
