package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** The measure policy FlowUtils2.Layout remembers: foundation's Box policy, children at the top start. */
public final class DefaultPolicies {
    private DefaultPolicies() {
    }

    /**
     * With propagateMinConstraints false, children are measured with their minimum size relaxed to
     * zero.
     */
    public static final MeasurePolicy standard = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
}
