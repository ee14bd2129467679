/*
 * Keeps the arguments of one CollectionItemList call so that Compose can run that call again when
 * its recompose scope is invalidated; invoke passes the same items, flags, map and callbacks back
 * in with the composer it is given.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function1;

/** The restart lambda of LibraryComposablesKt.CollectionItemList (all variants call it again). */
public final class CollectionListRecompose implements Function2 {
    private final List items;
    private final boolean isSyncing;
    private final String text;
    private final Map thumbnails;
    private final Function1 onItemSelected;
    private final Function1 onCardSizeChange;
    /**
     * The change flags from the first call, replayed on every restart.
     */
    private final int changed;

    public CollectionListRecompose(List items, boolean isSyncing, String text, Map thumbnails, Function1 onItemSelected, Function1 onCardSizeChange, int changed, int variant) {
        this.items = items;
        this.isSyncing = isSyncing;
        this.text = text;
        this.thumbnails = thumbnails;
        this.onItemSelected = onItemSelected;
        this.onCardSizeChange = onCardSizeChange;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // ORing in 1 sets the force bit, so the body runs again instead of being skipped; the
        // changed flag that the restart passes in is not read.
        LibraryComposablesKt.CollectionItemList(items, isSyncing, text, thumbnails, onItemSelected, onCardSizeChange, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
