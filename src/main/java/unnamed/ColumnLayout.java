/*
 * Wraps the Column measure policy from Columns in a ColumnPolicy; the composer and changed flags
 * pass straight through.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/** compose-foundation's Column measure policy (Columns.measurePolicy) under the player screen's name. */
public final class ColumnLayout {
    private ColumnLayout() {
    }

    public static ColumnPolicy policy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        // Needs a live composer, since the policy is computed in composition.
        return new ColumnPolicy(Columns.measurePolicy(arrangement, alignment, composer, changed));
    }
}
