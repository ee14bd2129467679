package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/** compose-foundation's rowMeasurePolicy under the player screen's name (handed on to Rows). */
public final class RowLayouts {
    private RowLayouts() {
    }

    public static RowMeasurePolicy measurePolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment,
            Composer composer, int changed) {
        // Delegates to Rows so that every row layout on this screen gets its policy from one
        // place.
        return Rows.measurePolicy(arrangement, alignment, composer, changed);
    }

    /** The same policy as a RowLayout, as ScreenLambda2's sleep timer rows take it. */
    public static RowLayout measure(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        // Each call allocates a new RowLayout around the policy, so compare the inner policies,
        // not the wrappers.
        return new RowLayout(Rows.measurePolicy(arrangement, alignment, composer, changed));
    }
}
