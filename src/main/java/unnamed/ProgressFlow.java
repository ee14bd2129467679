package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Renamed Compose runtime helper (RecomposeScopeImplKt): `toIndex` is updateChangedFlags, the step
 * that a restart lambda applies to the $changed flags before it repeats its composable's call
 * (also under the names `changedFlags` and `toFlags`).
 */
public final class ProgressFlow {
    /**
     * No instances: this class only holds static forwarders.
     */
    private ProgressFlow() {
    }

    /**
     * Every method here forwards to the same updateChangedFlags and differs only in name, so all
     * of them return the same value for the same flags.
     */
    public static int changedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int toFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int mask(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int toIndex(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** The same step under the name ContentBuilder's restart calls. */
    public static int r(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** The same step under the name ComposableLambdaSwitch's restart (kind 0) calls. */
    public static int size(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
