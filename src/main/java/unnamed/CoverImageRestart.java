/*
 * Re-runs ComposeHelpers.coverImage with the state and modifier from its first call whenever
 * Compose restarts that composable's scope.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts ComposeHelpers.coverImage (kind 10). */
public final class CoverImageRestart implements Function2 {
    private final PlayerSurfaceState state;
    private final UiModifier modifier;
    private final int changed;
    private final int kind;

    public CoverImageRestart(PlayerSurfaceState state, UiModifier modifier, int changed, int kind) {
        this.state = state;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // ORing in 1 forces the restarted call to recompose instead of skipping.
        // updateChangedFlags then recomputes the remaining bits for a call made outside its
        // parent.
        ComposeHelpers.coverImage(state, modifier, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
