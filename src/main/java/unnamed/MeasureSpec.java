package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;

/** A Compose MeasurePolicy under the type name MainActivityComposable declares (BoxLayouts.measurePolicy). */
public final class MeasureSpec {
    public final MeasurePolicy policy;

    public MeasureSpec(MeasurePolicy policy) {
        this.policy = policy;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof MeasureSpec && ((MeasureSpec) other).policy.equals(policy);
    }

    @Override
    public int hashCode() {
        return policy.hashCode();
    }
}
