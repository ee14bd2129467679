/*
 * Keeps MoreItemsTile's arguments and the caller's flags so the Compose runtime can rerun the tile
 * when its scope is invalidated; each invoke replays the same call with the composer it is given.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

/** The restart lambda of LibraryComposablesKt.MoreItemsTile. */
public final class MoreTileRecompose implements Function2 {
    private final int remaining;
    private final Function0 onClick;
    private final int changed;

    public MoreTileRecompose(int remaining, Function0 onClick, int changed) {
        this.remaining = remaining;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // The runtime's changedArg is not read: the stored flags, with their lowest bit set, go
        // through updateChangedFlags.
        LibraryComposablesKt.MoreItemsTile(remaining, onClick, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
