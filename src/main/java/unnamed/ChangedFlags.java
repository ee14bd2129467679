package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** Compose runtime's updateChangedFlags (RecomposeScopeImplKt) under the name its callers use. */
public final class ChangedFlags {
    private ChangedFlags() {
    }

    /**
     * The flags go straight to the runtime; any bit rewriting is the runtime's own.
     */
    public static int update(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
