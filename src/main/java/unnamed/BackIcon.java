/*
 * Draws a filled, auto-mirrored back arrow described as "Back", or skips its group when the
 * composer reports nothing to redo.
 */
package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The back arrow of a top bar's back button (ActionLambda kind 14), described as "Back". */
public final class BackIcon implements Function2 {
    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Skipping is allowed only when the two lowest bits of changed equal 2, which marks the
        // inputs as unchanged.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            unnamed.Icons.icon(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), "Back", null, 0L, composer, 48, 12);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
