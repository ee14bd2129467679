/*
 * Lets Compose restart BookGrid by calling it again with the list, token, callbacks, thumbnail set
 * and badge flag captured when this lambda was created.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import java.util.List;
import java.util.Set;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The restart lambda of LibraryComposablesKt.BookGrid (the defaults mask is passed on unchanged). */
public final class BookGridRecompose implements Function2 {
    private final List items;
    private final String authToken;
    private final Function1 onItemSelected;
    private final Function0 onShowMore;
    private final Set requestedThumbnails;
    private final boolean showBadges;
    /**
     * The changed flags of the original call; invoke sets their lowest bit and passes them through
     * updateChangedFlags instead of using the int the runtime hands in.
     */
    private final int changed;
    private final int defaults;

    public BookGridRecompose(List items, String authToken, Function1 onItemSelected, Function0 onShowMore, Set requestedThumbnails, boolean showBadges, int changed, int defaults) {
        this.items = items;
        this.authToken = authToken;
        this.onItemSelected = onItemSelected;
        this.onShowMore = onShowMore;
        this.requestedThumbnails = requestedThumbnails;
        this.showBadges = showBadges;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // changedArg is never read; only the composer comes from the runtime.
        LibraryComposablesKt.BookGrid(items, authToken, onItemSelected, onShowMore, requestedThumbnails, showBadges, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
