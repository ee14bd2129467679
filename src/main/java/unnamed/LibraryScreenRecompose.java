/*
 * Lets Compose run LibraryComposablesKt.LibraryViewModelScreen again when its recompose scope is
 * invalidated. The constructor captures the call's arguments and its changed bits. Each invoke
 * replays that call with the composer that Compose passes in.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The restart lambda of LibraryComposablesKt.LibraryViewModelScreen. */
public final class LibraryScreenRecompose implements Function2 {
    private final String filePath;
    private final Function0 hazeState;
    private final Function1 onBookSelected;
    private final Function1 onSeriesSelected;
    private final Function1 onCollectionSelected;
    private final Function1 onOpenToRead;
    private final boolean zenMode;
    private final HostType viewModel;
    /**
     * The caller's changed bit mask, kept so that each restart passes the same stability
     * information.
     */
    private final int changed;

    public LibraryScreenRecompose(String filePath, Function0 hazeState, Function1 onBookSelected, Function1 onSeriesSelected, Function1 onCollectionSelected, Function1 onOpenToRead, boolean zenMode, HostType viewModel, int changed) {
        this.filePath = filePath;
        this.hazeState = hazeState;
        this.onBookSelected = onBookSelected;
        this.onSeriesSelected = onSeriesSelected;
        this.onCollectionSelected = onCollectionSelected;
        this.onOpenToRead = onOpenToRead;
        this.zenMode = zenMode;
        this.viewModel = viewModel;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // Or-ing in 1 sets the lowest bit, which forces the composable to recompose instead of
        // skipping. updateChangedFlags then adjusts the remaining bits for a restart. The second
        // argument is ignored.
        LibraryComposablesKt.LibraryViewModelScreen(filePath, hazeState, onBookSelected, onSeriesSelected, onCollectionSelected, onOpenToRead, zenMode, viewModel, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
