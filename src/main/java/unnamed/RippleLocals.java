/*
 * Holds material3's ripple-configuration composition local in the static field a, read once when
 * the class is initialized.
 */
package unnamed;

import androidx.compose.material3.RippleKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** material3's LocalRippleConfiguration under the files' name `RippleLocals.a`. */
public final class RippleLocals {
    private RippleLocals() {
    }

    public static final ProvidableCompositionLocal a = RippleKt.getLocalRippleConfiguration();
}
