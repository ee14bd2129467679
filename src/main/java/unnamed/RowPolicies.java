package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** foundation-layout's Row measure policy (rowMeasurePolicy, which an inlined Row calls) under the name its callers give it. */
public final class RowPolicies {
    private RowPolicies() {}

    public static MeasurePolicy rowPolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        // changed is passed on untouched, so the Compose change bits reach rowMeasurePolicy as the
        // caller received them.
        return RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }

    /** The same, under the name ReadaloudUtils calls it by. */
    public static RowPolicy rowMeasurePolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        // Each call wraps the policy in a new RowPolicy; two calls with the same arguments give
        // different wrapper objects.
        return new RowPolicy(RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed));
    }
}
