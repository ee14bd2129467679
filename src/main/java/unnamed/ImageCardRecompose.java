/*
 * Holds the arguments of one ImageCardFrame call so Compose can run that call again when its scope
 * is invalidated. On invoke it ignores its second argument and replays the stored values.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

/** The restart lambda of LibraryComposablesKt.ImageCardFrame. */
public final class ImageCardRecompose implements Function2 {
    private final BookItem book;
    private final String authToken;
    private final Function0 onClick;
    private final boolean showSeriesBadge;
    /**
     * The bit mask of the first call, reused for every rerun.
     */
    private final int changed;

    public ImageCardRecompose(BookItem book, String authToken, Function0 onClick, boolean showSeriesBadge, int changed) {
        this.book = book;
        this.authToken = authToken;
        this.onClick = onClick;
        this.showSeriesBadge = showSeriesBadge;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // Setting the low bit forces the body to run instead of skipping.
        LibraryComposablesKt.ImageCardFrame(book, authToken, onClick, showSeriesBadge, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
