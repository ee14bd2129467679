package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** compose-foundation's ColumnKt under the files' name: `a` is columnMeasurePolicy. */
public final class ct0 {
    private ct0() {
    }

    public static et0 a(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        // Must run during composition, since columnMeasurePolicy goes through the composer;
        // changed is passed on unaltered.
        return new et0(ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed));
    }
}
