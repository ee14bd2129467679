package unnamed;

import androidx.compose.animation.core.FloatDecayAnimationSpec;

/** The platform's spline-based fling decay at the screen's density (compose-animation's SplineBasedFloatDecayAnimationSpec). */
public final class WindowCallbackHolder {
    public final FloatDecayAnimationSpec spec;

    public WindowCallbackHolder(ScrollConfig config) {
        // The font scale is fixed at 1 and only density changes the fling, so a density change
        // needs a new holder.
        this.spec = new androidx.compose.animation.SplineBasedFloatDecayAnimationSpec(androidx.compose.ui.unit.DensityKt.Density(config.density, 1.0F));
    }
}
