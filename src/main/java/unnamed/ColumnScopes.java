package unnamed;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.Modifier;

/** ColumnScope.weight(1f) on the empty modifier: a spacer that takes an equal share of the free height. */
public final class ColumnScopes {
    private ColumnScopes() {
    }

    public static Modifier weightModifier() {
        // With fill set to true, the element takes its whole share rather than only up to its own
        // height.
        return ColumnScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true);
    }
}
