/*
 * Wraps the result of Compose's BoxScope align in a UiModifier, so the player screen gets its own
 * modifier type back.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

/** BoxScope.align(alignment) under the player screen's name. */
public final class AlignModifiers {
    private AlignModifiers() {
    }

    public static UiModifier align(Modifier modifier, Alignment alignment) {
        return new UiModifier(BoxScopeInstance.INSTANCE.align(modifier, alignment));
    }
}
