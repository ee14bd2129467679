/*
 * Lets Compose re-run one player part by calling this Function2 with a Composer. invoke rebuilds
 * the changed flags from the ones captured at construction and picks one ComposeHelpers method by
 * kind, passing the same state each time.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restarts one of ComposeHelpers' player parts that take only the state: kind 0 timeLabels, 1
 * titleBlock, 2 and 3 descriptionBlock.
 */
public final class PlayerStateRestart implements Function2 {
    private final PlayerSurfaceState state;
    private final int changed;
    private final int kind;

    public PlayerStateRestart(PlayerSurfaceState state, int changed, int kind) {
        this.state = state;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Or-ing in the low bit asks the part to recompose rather than skip, and
        // updateChangedFlags turns the captured flags into the form a restart passes on.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        switch (kind) {
            case 0:
                ComposeHelpers.timeLabels(state, (Composer) composer, flags);
                break;
            case 1:
                ComposeHelpers.titleBlock(state, (Composer) composer, flags);
                break;
            // Any kind other than 0 and 1 lands here, not only 2 and 3.
            default:
                ComposeHelpers.descriptionBlock(state, (Composer) composer, flags);
                break;
        }
        return Unit.INSTANCE;
    }
}
