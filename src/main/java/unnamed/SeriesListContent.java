/*
 * Fills a lazy grid with one cover tile per entry of items. Each tile gets authToken, and a click
 * on a tile reports that entry's id through onItemSelected. invoke receives the LazyGridScope and
 * registers all items.size() items in one call.
 */
package unnamed;

import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.runtime.Composer;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The grid content of LibraryComposablesKt.SeriesItemList, written from its caller: one CoverTile
 * per series (keyed by its id), a click selecting the series' id.
 */
public final class SeriesListContent implements Function1 {
    private final List items;
    private final String authToken;
    private final Function1 onItemSelected;

    public SeriesListContent(List items, String authToken, Function1 onItemSelected, int variant) {
        this.items = items;
        this.authToken = authToken;
        this.onItemSelected = onItemSelected;
    }

    @Override
    public Object invoke(Object scopeArg) {
        LazyGridScope scope = (LazyGridScope) scopeArg;
        // Each item is keyed by its entry's id, so the grid keeps an item's state when the list
        // reorders. The single content type "series" lets any tile's composition be reused for
        // another.
        scope.items(items.size(), index -> ((CoverEntry) items.get((Integer) index)).id, null, index -> "series", (itemScope, index, composerArg, changed) -> {
            CoverEntry entry = (CoverEntry) items.get((Integer) index);
            // The click lambda captures this entry, so it always reports the clicked tile's own
            // id.
            LibraryComposablesKt.CoverTile(entry, authToken, () -> {
                onItemSelected.invoke(entry.id);
                return Unit.INSTANCE;
            }, (Composer) composerArg, 0);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
