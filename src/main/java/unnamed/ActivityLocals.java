/*
 * Exposes the composition local carrying the current Activity as a static field, set when the
 * class loads.
 */
package unnamed;

import androidx.activity.compose.LocalActivityKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** activity-compose's LocalActivity under the files' name `ActivityLocals.a`. */
public final class ActivityLocals {
    private ActivityLocals() {
    }

    public static final ProvidableCompositionLocal a = LocalActivityKt.getLocalActivity();
}
