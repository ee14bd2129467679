/*
 * Exposes a single instance a, whose b gives a modifier a row weight, always with fill set to
 * true.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;

/** A renamed library helper: RowScope's instance under the files' name; `b` is `Modifier.weight(w)`. */
public final class RowScopes {
    public static final RowScopes a = new RowScopes();

    private RowScopes() {
    }

    public Modifier b(Modifier modifier, float weight) {
        // Compose rejects a weight that is not greater than zero with IllegalArgumentException.
        return RowScopeInstance.INSTANCE.weight(modifier, weight, true);
    }
}
