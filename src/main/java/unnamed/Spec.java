/*
 * Spring animation spec holding a damping ratio, a stiffness and an optional visibility threshold
 * in the animated value's own type. vectorize uses the given converter to turn the threshold into
 * an AnimationVector, then builds a VectorizedSpringSpec from the three values. Equality and
 * hashing cover all three fields.
 */
package unnamed;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorizedFiniteAnimationSpec;
import androidx.compose.animation.core.VectorizedSpringSpec;

public final class Spec implements FiniteAnimationSpec {

    public final float dampingRatio;
    public final float stiffness;
    public final Object visibilityThreshold;

    public Spec(Object visibilityThreshold) {
        // Defaults to damping ratio 1.0 and stiffness 1500.
        this(1.0F, 1500F, visibilityThreshold);
    }

    public Spec(float dampingRatio, float stiffness, Object visibilityThreshold) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
        this.visibilityThreshold = visibilityThreshold;
    }

    @Override
    public final VectorizedFiniteAnimationSpec vectorize(TwoWayConverter converter) {
        // A null threshold stays null instead of being converted; a non-null one has to be a value
        // the converter accepts, and the converted result has to be an AnimationVector or the cast
        // fails.
        AnimationVector vec = visibilityThreshold == null ? null : (AnimationVector) converter.getConvertToVector().invoke(visibilityThreshold);
        float margin = dampingRatio;
        float stiffnessVal = stiffness;
        return new VectorizedSpringSpec(margin, stiffnessVal, vec);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof Spec spec)) return false;

        return spec.dampingRatio == dampingRatio &&
               spec.stiffness == stiffness &&
               Objects2.areEqual(spec.visibilityThreshold, visibilityThreshold);
    }

    @Override
    public final int hashCode() {
        // The threshold hash goes first, and a null threshold counts as 0. Damping is mixed in
        // next, and stiffness is added last with no further multiply.
        int result = visibilityThreshold != null ? visibilityThreshold.hashCode() : 0;
        result = HashUtils.mixFloat(result * 31, dampingRatio, 31);
        return Float.hashCode(stiffness) + result;
    }
}
