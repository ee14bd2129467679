package unnamed;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavController;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

import kotlinx.coroutines.CoroutineScope;

/**
 * The library_items route's content (DispatchFunction3 kind 2), in no file: the library screen
 * over the activity's library state (ReadingLookup).
 */
public final class LibraryItemsFactory implements Function4 {
    public final ReadingLookup lookup;
    public final CoroutineScope scope;
    public final NavController navigator;

    public LibraryItemsFactory(ReadingLookup lookup, CoroutineScope scope, NavController navigator) {
        this.lookup = lookup;
        this.scope = scope;
        this.navigator = navigator;
    }

    @Override
    public Object invoke(Object animatedScope, Object entry, Object composerArg, Object changed) {
        // Only the composer argument is read. The animated scope, the back stack entry and the
        // changed flags are ignored, and the screen depends only on navigator and lookup.
        RouteScreens.library(navigator, lookup, (Composer) composerArg);
        return Unit.INSTANCE;
    }
}
