/*
 * Returns the Column measure policy from Columns unwrapped, as a ColumnMeasurePolicy, where
 * ColumnLayout wraps the same policy in a ColumnPolicy.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/** compose-foundation's columnMeasurePolicy under the player screen's name (handed on to Columns). */
public final class ColumnLayouts {
    private ColumnLayouts() {
    }

    public static ColumnMeasurePolicy measurePolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment,
            Composer composer, int changed) {
        // The arguments go on unchanged, so the composer must be the one composing the column.
        return Columns.measurePolicy(arrangement, alignment, composer, changed);
    }
}
