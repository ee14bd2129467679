/*
 * Builds a Row's measure policy from its arrangement and vertical alignment, then wraps it, so
 * callers get a RowMeasurePolicyWrapper whose equality follows the library policy.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** compose-foundation's RowKt under the files' name: `a` is rowMeasurePolicy. */
public final class RowMeasurePolicies {
    private RowMeasurePolicies() {
    }

    public static RowMeasurePolicyWrapper a(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return new RowMeasurePolicyWrapper(RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed));
    }
}
