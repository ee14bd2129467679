/*
 * Delegates to a decay animation spec built from the holder's float decay spec, so callers can
 * vectorize it for any type converter.
 */
package unnamed;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.DecayAnimationSpec;
import androidx.compose.animation.core.DecayAnimationSpecKt;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorizedDecayAnimationSpec;

/** A fling's decay (compose-animation's DecayAnimationSpec generated from the spline-based float decay). */
public final class EffectState implements DecayAnimationSpec {
    private final DecayAnimationSpec spec;

    public EffectState(WindowCallbackHolder holder) {
        // Generated once, at construction; a later reassignment of the holder's spec is not seen.
        this.spec = DecayAnimationSpecKt.generateDecayAnimationSpec(holder.spec);
    }

    @Override
    public VectorizedDecayAnimationSpec vectorize(TwoWayConverter typeConverter) {
        return spec.vectorize(typeConverter);
    }
}
