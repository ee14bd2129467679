/*
 * Captures every argument of one MultiSectionList call, along with its changed flags, so the
 * Compose runtime can restart that call when its recompose scope is invalidated. Each invoke casts
 * its first argument to the Composer and replays the call. It uses the same lists, flags and
 * callbacks captured when this object was built, so a restart sees newer data only through state
 * read inside the composable.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import java.util.List;
import java.util.Set;
import kotlin.jvm.functions.Function1;

/** The restart lambda of LibraryComposablesKt.MultiSectionList (all variants call it again). */
public final class MultiSectionListRecompose implements Function2 {
    private final List currentlyReading;
    private final List toRead;
    private final List series;
    private final List collections;
    private final boolean isLoading;
    private final String text;
    private final Function1 onBookSelected;
    private final Function1 onSeriesSelected;
    private final Set requestedThumbnails;
    private final Function1 onCardSizeChange;
    /**
     * The $changed bitmask of the original call, kept so that the restart can pass it on.
     */
    private final int changed;

    public MultiSectionListRecompose(List currentlyReading, List toRead, List series, List collections, boolean isLoading, String text, Function1 onBookSelected, Function1 onSeriesSelected, Set requestedThumbnails, Function1 onCardSizeChange, int changed, int variant) {
        this.currentlyReading = currentlyReading;
        this.toRead = toRead;
        this.series = series;
        this.collections = collections;
        this.isLoading = isLoading;
        this.text = text;
        this.onBookSelected = onBookSelected;
        this.onSeriesSelected = onSeriesSelected;
        this.requestedThumbnails = requestedThumbnails;
        this.onCardSizeChange = onCardSizeChange;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // The runtime's changedArg is ignored: the stored flags, with their lowest bit set, go
        // through updateChangedFlags before the call.
        LibraryComposablesKt.MultiSectionList(currentlyReading, toRead, series, collections, isLoading, text, onBookSelected, onSeriesSelected, requestedThumbnails, onCardSizeChange, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
