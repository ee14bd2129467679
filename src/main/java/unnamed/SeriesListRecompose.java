/*
 * Runs SeriesItemList again, with the arguments captured at its last run, when Compose restarts
 * that composable's scope.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import java.util.List;
import kotlin.jvm.functions.Function1;

/** The restart lambda of LibraryComposablesKt.SeriesItemList (all variants call it again). */
public final class SeriesListRecompose implements Function2 {
    private final List items;
    private final boolean isSyncing;
    private final String authToken;
    private final Function1 onItemSelected;
    private final Function1 onCardSizeChange;
    /**
     * These are the caller's changed flags from the original call. The restart reuses them instead
     * of the flags argument that invoke receives.
     */
    private final int changed;

    public SeriesListRecompose(List items, boolean isSyncing, String authToken, Function1 onItemSelected, Function1 onCardSizeChange, int changed, int variant) {
        this.items = items;
        this.isSyncing = isSyncing;
        this.authToken = authToken;
        this.onItemSelected = onItemSelected;
        this.onCardSizeChange = onCardSizeChange;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // OR-ing in bit 1, Compose's force bit, makes the restarted call recompose even when its
        // arguments compare equal. updateChangedFlags adapts the captured flags for a call made
        // outside the parent.
        LibraryComposablesKt.SeriesItemList(items, isSyncing, authToken, onItemSelected, onCardSizeChange, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
