/*
 * Gives the indeterminate circular progress indicator the names other screens call it by; every
 * path ends in ProgressBars.a with its arguments unchanged.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** material3's indeterminate CircularProgressIndicator under the player screen's name (as `ProgressBars.a`). */
public final class ProgressIndicators {
    private ProgressIndicators() {
    }

    public static void circular(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gapSize, Composer composer, int changed, int defaults) {
        ProgressBars.a(modifier, color, strokeWidth, trackColor, strokeCap, gapSize, composer, changed, defaults);
    }

    /** material3's CircularProgressIndicator at its defaults (the list screens' loading spinner). */
    public static void CircularProgress(Modifier modifier, Composer composer, int changed) {
        // 0x3e marks color, strokeWidth, trackColor, strokeCap and gapSize as defaulted, so the
        // zeros passed are never used. Bit 1 is added only for a null modifier, giving 63 then and
        // 62 otherwise.
        circular(modifier, 0L, 0F, 0L, 0, 0F, composer, changed, 0x3e | (modifier == null ? 1 : 0));
    }

    /** CircularProgressIndicator under the shrunk name (the connect form while connecting); the defaults mask is its caller's. */
    public static void a(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gapSize, Composer composer, int changed, int defaults) {
        circular(modifier, color, strokeWidth, trackColor, strokeCap, gapSize, composer, changed, defaults);
    }
}
