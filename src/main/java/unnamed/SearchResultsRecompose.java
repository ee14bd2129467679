/*
 * Lets Compose re-run LibraryComposablesKt.SearchResults. Compose holds an instance after the
 * first composition. When that call's scope is invalidated, Compose invokes it with a new
 * composer, and SearchResults runs again with the query, the three result lists, the auth token,
 * the selection callbacks and the requested-thumbnail set captured in the constructor.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import java.util.List;
import java.util.Set;
import kotlin.jvm.functions.Function1;

/** The restart lambda of LibraryComposablesKt.SearchResults (both variants call it again). */
public final class SearchResultsRecompose implements Function2 {
    private final String query;
    private final List books;
    private final List series;
    private final List collections;
    private final String authToken;
    private final Function1 onBookSelected;
    private final Function1 onSeriesSelected;
    private final Function1 onCollectionSelected;
    private final Set requestedThumbnails;
    private final int changed;

    public SearchResultsRecompose(String query, List books, List series, List collections, String authToken, Function1 onBookSelected, Function1 onSeriesSelected, Function1 onCollectionSelected, Set requestedThumbnails, int changed, int variant) {
        this.query = query;
        this.books = books;
        this.series = series;
        this.collections = collections;
        this.authToken = authToken;
        this.onBookSelected = onBookSelected;
        this.onSeriesSelected = onSeriesSelected;
        this.onCollectionSelected = onCollectionSelected;
        this.requestedThumbnails = requestedThumbnails;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // changed | 1 sets the force bit, so the re-run composes instead of skipping.
        // updateChangedFlags then adjusts the remaining change bits for a call made from the
        // restart scope.
        LibraryComposablesKt.SearchResults(query, books, series, collections, authToken, onBookSelected, onSeriesSelected, onCollectionSelected, requestedThumbnails, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
