/*
 * Restarts a series tile when Compose re-runs its scope. It calls the tile again with the entry,
 * auth token and click handler it captured from the first call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

/** The restart lambda of LibraryComposablesKt's series tiles: variant 0 CoverTile, 1 CoverCard. */
public final class CoverRecompose implements Function2 {
    private final CoverEntry entry;
    private final String authToken;
    private final Function0 onClick;
    private final int changed;
    private final int variant;

    public CoverRecompose(CoverEntry entry, String authToken, Function0 onClick, int changed, int variant) {
        this.entry = entry;
        this.authToken = authToken;
        this.onClick = onClick;
        this.changed = changed;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // The composer's own changed argument is ignored and the stored flags are used instead,
        // with bit 1 set so that the tile recomposes rather than skipping.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        // variant 0 calls CoverTile, and any other value calls CoverCard.
        if (variant == 0) {
            LibraryComposablesKt.CoverTile(entry, authToken, onClick, (Composer) composer, flags);
        } else {
            LibraryComposablesKt.CoverCard(entry, authToken, onClick, (Composer) composer, flags);
        }
        return Unit.INSTANCE;
    }
}
