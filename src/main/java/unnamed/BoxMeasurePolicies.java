/*
 * Two static forwards to compose-foundation's BoxKt.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

/** compose-foundation's BoxKt under the files' name: `d` the box measure policy, `a` the empty Box. */
public final class BoxMeasurePolicies {
    private BoxMeasurePolicies() {
    }

    /**
     * The library's policy is wrapped by PlainMeasurePolicy.of, so callers receive that type
     * rather than the MeasurePolicy itself.
     */
    public static PlainMeasurePolicy d(Alignment alignment, boolean propagateMinConstraints) {
        return PlainMeasurePolicy.of(BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints));
    }

    /**
     * The changed flags pass through untouched, so the caller's skip information reaches Box.
     */
    public static void a(Modifier modifier, Composer composer, int changed) {
        BoxKt.Box(modifier, composer, changed);
    }
}
