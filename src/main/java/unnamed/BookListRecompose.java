/*
 * Lets Compose restart one of two book-list composables by calling it again with the six arguments
 * captured at creation; both take the same parameters, so one class serves both and variant alone
 * picks the target.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import java.util.List;
import java.util.Set;
import kotlin.jvm.functions.Function1;

/**
 * The restart lambda of LibraryComposablesKt's book lists: variants 0 to 2 call LibraryItemList
 * again with the captured arguments, 3 to 5 ToReadItemList.
 */
public final class BookListRecompose implements Function2 {
    private final List items;
    private final boolean isSyncing;
    private final String text;
    private final Function1 onItemSelected;
    private final Set requestedThumbnails;
    private final Function1 onCardSizeChange;
    private final int changed;
    /**
     * Only compared against 3 in invoke: any value below 3, negative included, restarts
     * LibraryItemList, and any other value restarts ToReadItemList.
     */
    private final int variant;

    public BookListRecompose(List items, boolean isSyncing, String text, Function1 onItemSelected, Set requestedThumbnails, Function1 onCardSizeChange, int changed, int variant) {
        this.items = items;
        this.isSyncing = isSyncing;
        this.text = text;
        this.onItemSelected = onItemSelected;
        this.requestedThumbnails = requestedThumbnails;
        this.onCardSizeChange = onCardSizeChange;
        this.changed = changed;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // The stored flags with the lowest bit set are recomputed once before the branch, so both
        // targets receive the same value; the runtime's own int argument is not read.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        if (variant < 3) {
            LibraryComposablesKt.LibraryItemList(items, isSyncing, text, onItemSelected, requestedThumbnails, onCardSizeChange, (Composer) composer, flags);
        } else {
            LibraryComposablesKt.ToReadItemList(items, isSyncing, text, onItemSelected, requestedThumbnails, onCardSizeChange, (Composer) composer, flags);
        }
        return Unit.INSTANCE;
    }
}
