package unnamed

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.material3.ripple
import androidx.compose.ui.graphics.ColorProducer
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.unit.Dp

/**
 * material3's theme-aware ripple node (its private DelegatingThemeAwareRippleNode), as
 * SpringSpecHolder (material3's RippleNodeFactory) creates it for an interaction source: reached
 * through the public ripple(color, bounded, radius) factory, whose node this one delegates to.
 */
class SpringAnimation(
    interactionSource: InteractionSource,
    bounded: Boolean,
    radius: Float,
    color: ColorProducer,
) : DelegatingNode() {
    init {
        // The ripple node is created once, here, and delegated to, so it attaches and detaches
        // with this node.
        delegate(ripple(color, bounded, Dp(radius)).create(interactionSource))
    }
}

/** A ripple's colour producer, chosen by kind: kind 1 gives back the colour a SpringSpecHolder keeps. */
class RippleColor(@JvmField val kind: Int, @JvmField val holder: Any) : ColorProducer {
    /**
     * kind is not read. holder must be a SpringSpecHolder, or a ClassCastException is thrown.
     * packedValue's bits become the Color's packed value.
     */
    override fun invoke(): androidx.compose.ui.graphics.Color =
        androidx.compose.ui.graphics.Color((holder as SpringSpecHolder).packedValue.toULong())
}
