/*
 * Re-runs the AbsMatchCard composable when Compose restarts its recompose scope. It replays the
 * card's arguments, captured when the card was first composed, with whatever composer it is given.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** AbsMatchCard's restart. */
public final class MatchCardRestart implements Function2<Composer, Integer, Unit> {
    private final AbsSearchResult result;
    private final java.util.Map tokens;
    private final ValueCallback onPrimary;
    private final ValueCallback onSecondary;
    private final Callback onMore;
    private final int changed;

    public MatchCardRestart(AbsSearchResult result, java.util.Map tokens, ValueCallback onPrimary, ValueCallback onSecondary, Callback onMore, int changed) {
        this.result = result;
        this.tokens = tokens;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.onMore = onMore;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // The low bit of changed is Compose's force-recompose flag, so OR-ing in 1 makes the card
        // recompose. updateChangedFlags then adjusts the remaining bits so they are valid for a
        // restart.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        ReadaloudUtils.AbsMatchCard(result, tokens, onPrimary, onSecondary, onMore, composer, flags);
        return Unit.INSTANCE;
    }
}
