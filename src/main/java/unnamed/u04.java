package unnamed;

import androidx.activity.compose.LocalActivityKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** activity-compose's LocalActivity under the files' name `u04.a`. */
public final class u04 {
    private u04() {
    }

    /**
     * A single shared library instance; read its current value inside a composition.
     */
    public static final ProvidableCompositionLocal a = LocalActivityKt.getLocalActivity();
}
