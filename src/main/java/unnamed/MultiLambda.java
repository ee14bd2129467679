/*
 * Picks its behaviour by kind: 7 builds a DisposableEffect body that ties a lifecycle observer to
 * the owner's lifecycle, and any other kind fills a LazyGridScope. The four captures are cast to
 * different types in each branch, so the constructor's argument order must match the kind. The
 * effect returns a result whose dispose removes that same observer; the grid branch returns Unit.
 */
package unnamed;

import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Lambdas of LibraryComposablesKt with four captures, written from their callers. Kind 8 is the
 * grid content of CollectionItemList: one BookCoversRow per collection with its covers from the
 * map, a click selecting the collection's id. Kind 7 is the library screen's lifecycle effect:
 * when the screen stops, focus is cleared and the keyboard hidden.
 */
public final class MultiLambda implements Function1 {
    private final Object first;
    private final Object second;
    private final Object third;
    private final Object fourth;
    private final int kind;

    public MultiLambda(Object first, Object second, Object third, Object fourth, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        // For kind 7 the argument is the DisposableEffectScope and is not read.
        if (kind == 7) {
            LifecycleOwner owner = (LifecycleOwner) first;
            FocusManager focusManager = (FocusManager) second;
            SoftwareKeyboardController keyboard = (SoftwareKeyboardController) third;
            // Only ON_STOP is acted on, and focus is cleared without forcing it.
            LifecycleEventObserver observer = (source, event) -> {
                if (event == Lifecycle.Event.ON_STOP) {
                    focusManager.clearFocus(false);
                    if (keyboard != null) {
                        keyboard.hide();
                    }
                }
            };
            owner.getLifecycle().addObserver(observer);
            return new DisposableEffectResult() {
                @Override
                public void dispose() {
                    // Removing the same observer instance that was added keeps repeated effects
                    // from stacking observers.
                    owner.getLifecycle().removeObserver(observer);
                }
            };
        }
        List items = (List) first;
        Map thumbnails = (Map) second;
        // A null token becomes the empty string before it reaches each row.
        String authToken = third == null ? "" : (String) third;
        Function1 onItemSelected = (Function1) fourth;
        LazyGridScope scope = (LazyGridScope) arg;
        // Keys are collection ids, which the grid requires to be unique. A null span leaves each
        // item one cell wide, and every cell shares the content type "collection".
        scope.items(items.size(), index -> ((CollectionEntry) items.get((Integer) index)).id, null, index -> "collection", (itemScope, index, composerArg, changed) -> {
            CollectionEntry collection = (CollectionEntry) items.get((Integer) index);
            // A null map, or an id with no entry, gives an empty cover list, so the row still
            // draws.
            Object covers = thumbnails == null ? null : thumbnails.get(collection.id);
            LibraryComposablesKt.BookCoversRow(collection, covers == null ? Collections.emptyList() : (List) covers, authToken, () -> {
                // The id is passed rather than the index, so a reordered list still selects the
                // right collection.
                onItemSelected.invoke(collection.id);
                return Unit.INSTANCE;
            }, (Composer) composerArg, 0);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
