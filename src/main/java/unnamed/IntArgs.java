package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** compose-runtime's updateChangedFlags under the names the restart lambdas call it by. */
public final class IntArgs {
    private IntArgs() {
    }

    /**
     * Same as updateChangedFlags, so both names give the same result.
     */
    public static int updateFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
