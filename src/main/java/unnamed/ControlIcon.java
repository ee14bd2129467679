package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The skip buttons' content (ComposeHelpers.transportButtons): kind 0 the skip-back icon (the
 * mirrored arrow with the rewind interval), kind 1 the skip-forward icon with the skip interval.
 */
public final class ControlIcon implements Function2 {
    private final PlayerSurfaceState state;
    private final int kind;

    public ControlIcon(PlayerSurfaceState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // When the low two bits of changed equal 2, the arguments are unchanged and the composer
        // may skip; bit 0 forces the body to run anyway.
        if (composer.shouldExecute((((Integer) changedArg) & 3) != 2, ((Integer) changedArg) & 1)) {
            // Only kind 0 shows the rewind icon. Every other kind, not just 1, shows skip-forward.
            if (kind == 0) {
                ComposeHelpers.skipIcon(state.rewindIntervalSeconds, 0, composer, true);
            } else {
                ComposeHelpers.skipIcon(state.skipIntervalSeconds, 0, composer, false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
