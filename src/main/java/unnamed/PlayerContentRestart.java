/*
 * When Compose restarts the scope, invoke calls ComposeHelpers.playerContent again. It passes the
 * captured state, callbacks, modifier, landscape flag and changed bits, and ignores its second
 * argument.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts ComposeHelpers.playerContent. */
public final class PlayerContentRestart implements Function2 {
    private final PlayerSurfaceState state;
    private final PlayerLayoutState callbacks;
    private final UiModifier modifier;
    private final boolean landscape;
    private final int changed;

    public PlayerContentRestart(PlayerSurfaceState state, PlayerLayoutState callbacks, UiModifier modifier,
            boolean landscape, int changed) {
        this.state = state;
        this.callbacks = callbacks;
        this.modifier = modifier;
        this.landscape = landscape;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Setting bit 0 forces the restarted call to run rather than skip. updateChangedFlags
        // rewrites the captured bits so they can be used again.
        ComposeHelpers.playerContent(state, callbacks, modifier, landscape, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
