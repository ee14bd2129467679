/*
 * Compose calls invoke when a recompose scope restarts. It then re-enters one of two
 * ComposeHelpers functions with the state, callbacks and changed bits captured on the first call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts ComposeHelpers.playbackControls (kind 0) or transportButtons (kind 1). */
public final class PlayerCallbacksRestart implements Function2 {
    private final PlayerSurfaceState state;
    private final PlayerLayoutState callbacks;
    private final int changed;
    private final int kind;

    public PlayerCallbacksRestart(PlayerSurfaceState state, PlayerLayoutState callbacks, int changed, int kind) {
        this.state = state;
        this.callbacks = callbacks;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // OR-ing in 1 sets the force bit so the restarted call does not skip. updateChangedFlags
        // turns the captured bits into ones valid for a restart.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        // Any kind other than 0 goes to transportButtons.
        if (kind == 0) {
            ComposeHelpers.playbackControls(state, callbacks, (Composer) composer, flags);
        } else {
            ComposeHelpers.transportButtons(state, callbacks, (Composer) composer, flags);
        }
        return Unit.INSTANCE;
    }
}
