/*
 * Returns a Modifier that takes a weight-1 share of a Column's leftover height, with fill true so
 * the child fills that share.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.Modifier;

/** A renamed library helper: ColumnScope's weight; `a()` is `Modifier.weight(1f)` in a Column. */
public final class ColumnWeights {
    private ColumnWeights() {
    }

    public static Modifier a() {
        return ColumnScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true);
    }
}
