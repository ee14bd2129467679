package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;

/** foundation's Column measure policy (columnMeasurePolicy) under the name AppHelpers calls, as a Measure. */
public final class Constraints {
    private Constraints() {
    }

    public static Measure columnPolicy(Arrangement.Vertical arrangement, androidx.compose.ui.Alignment.Horizontal alignment, Composer composer, int changed) {
        return Measure.Companion.of(ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed));
    }
}
