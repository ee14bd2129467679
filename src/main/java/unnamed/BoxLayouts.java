package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;

/** foundation-layout's Box measure policy (maybeCachedBoxMeasurePolicy) under the name its caller uses. */
public final class BoxLayouts {
    private BoxLayouts() {}

    public static MeasureSpec measurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        // Wrapped, unlike boxMeasurePolicy below. Both call the same factory, so equal arguments
        // may return one cached policy.
        return new MeasureSpec(BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints));
    }

    /** The same policy as a plain MeasurePolicy, under the name ThemedContentLambda calls. */
    public static androidx.compose.ui.layout.MeasurePolicy boxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        // Returned bare, for callers that need the MeasurePolicy type itself.
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }
}
