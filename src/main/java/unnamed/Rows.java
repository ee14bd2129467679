package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/** compose-foundation's RowKt.rowMeasurePolicy (Row's remembered measure policy). */
public final class Rows {
    private Rows() {
    }

    public static RowMeasurePolicy measurePolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        // The cast expects rowMeasurePolicy to return a RowMeasurePolicy; any other MeasurePolicy
        // would throw ClassCastException.
        return (RowMeasurePolicy) RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }

    /** The row measure policy under the shrunk name (the connect form, the book counts), as a Placement. */
    public static Placement a(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        // The same policy wrapped in a new Placement on every call.
        return new Placement(androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed));
    }
}
