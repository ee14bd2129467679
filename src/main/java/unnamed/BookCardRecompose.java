/*
 * Keeps the arguments of one BookCard call so that, when the composer restarts that call's scope,
 * invoke calls BookCard again with the same book, token, click handler, badge flag and badge text.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

/** The restart lambda of LibraryComposablesKt.BookCard (the defaults mask is passed on unchanged). */
public final class BookCardRecompose implements Function2 {
    private final BookItem book;
    private final String authToken;
    private final Function0 onClick;
    private final boolean showReadaloudBadge;
    private final String collectionBadgeText;
    /**
     * The first call's change flags, reused on every restart.
     */
    private final int changed;
    private final int defaults;

    public BookCardRecompose(BookItem book, String authToken, Function0 onClick, boolean showReadaloudBadge, String collectionBadgeText, int changed, int defaults) {
        this.book = book;
        this.authToken = authToken;
        this.onClick = onClick;
        this.showReadaloudBadge = showReadaloudBadge;
        this.collectionBadgeText = collectionBadgeText;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // changed | 1 sets the lowest bit, which marks the restarted call as forced; the
        // changedArg given to invoke is ignored.
        LibraryComposablesKt.BookCard(book, authToken, onClick, showReadaloudBadge, collectionBadgeText, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
