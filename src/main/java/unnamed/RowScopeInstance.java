/*
 * Gives RowScope.weight to callers outside a Row lambda and wraps the resulting modifier in a
 * UiModifier.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.Modifier;

/** foundation-layout's RowScope (RowScopeInstance) with weight's fill at its default (true). */
public final class RowScopeInstance {
    public static final RowScopeInstance INSTANCE = new RowScopeInstance();

    private RowScopeInstance() {
    }

    public UiModifier weight(Modifier modifier, float weight) {
        // With fill true, the child takes the whole width that its weight share gives it.
        return new UiModifier(((RowScope) androidx.compose.foundation.layout.RowScopeInstance.INSTANCE).weight(modifier, weight, true));
    }
}
