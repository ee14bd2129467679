/*
 * Holds the arguments of one skipIcon call so that, when invoked with a composer, it can call
 * skipIcon again with them.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts ComposeHelpers.skipIcon. */
public final class SkipIconRestart implements Function2 {
    private final int seconds;
    private final boolean mirrored;
    private final int changed;

    public SkipIconRestart(int seconds, boolean mirrored, int changed) {
        this.seconds = seconds;
        this.mirrored = mirrored;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // OR-ing 1 sets the lowest changed bit before updateChangedFlags reworks the flags for the
        // repeated call.
        ComposeHelpers.skipIcon(seconds, RecomposeScopeImplKt.updateChangedFlags(changed | 1), (Composer) composer,
                mirrored);
        return Unit.INSTANCE;
    }
}
