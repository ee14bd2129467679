package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.layout.MeasurePolicy;

/** foundation's Column measure policy (columnMeasurePolicy) under the name the list screens call. */
public final class LayoutPolicies {
    private LayoutPolicies() {
    }

    /**
     * changed is the caller's Compose change mask for arrangement and alignment; pass it through
     * as received so the library can tell which inputs changed.
     */
    public static MeasurePolicy measure(Arrangement.Vertical arrangement, androidx.compose.ui.Alignment.Horizontal alignment, Composer composer, int changed) {
        return ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
