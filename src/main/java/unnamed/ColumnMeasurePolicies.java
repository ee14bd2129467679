/*
 * Builds a column's measure policy from an arrangement and an alignment through the composer,
 * passing the changed flags on. The result is wrapped in ColumnPolicyWrapper, so callers get that
 * type.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** compose-foundation's ColumnKt under the files' name: `a` is columnMeasurePolicy. */
public final class ColumnMeasurePolicies {
    private ColumnMeasurePolicies() {
    }

    public static ColumnPolicyWrapper a(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return new ColumnPolicyWrapper(ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed));
    }
}
