/*
 * Forwards to Compose's updateChangedFlags, which a restart lambda applies to its changed flags
 * before calling the composable again. It keeps no state.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Renamed Compose runtime helper (RecomposeScopeImplKt): the step that a restart lambda applies to
 * the $changed flags before it repeats its composable's call.
 */
public final class RecomposeFlags {
    private RecomposeFlags() {
    }

    /** RecomposeScopeImplKt.updateChangedFlags. */
    public static int r(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
