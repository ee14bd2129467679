package unnamed;

import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.runtime.Composer;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The grid content of LibraryComposablesKt's book lists, written from its callers: one BookCard
 * per book (keyed by its id), a click selecting the book's id; the readaloud badge shows for the
 * books in requestedThumbnails (the ids with a readaloud). The text is the auth token (the To
 * Read list's variant 1 says so; LibraryItemList passes its third argument in the same place).
 */
public final class BookListContent implements Function1 {
    private final List items;
    private final String authToken;
    private final Function1 onItemSelected;
    private final Set requestedThumbnails;

    public BookListContent(List items, String authToken, Function1 onItemSelected, Set requestedThumbnails, int variant) {
        this.items = items;
        this.authToken = authToken;
        this.onItemSelected = onItemSelected;
        this.requestedThumbnails = requestedThumbnails;
    }

    @Override
    public Object invoke(Object scopeArg) {
        LazyGridScope scope = (LazyGridScope) scopeArg;
        // Book ids are the keys, so they must be unique within a list, because a lazy grid rejects
        // repeated keys. Every cell shares the content type "book".
        scope.items(items.size(), index -> ((BookItem) items.get((Integer) index)).id, null, index -> "book", (itemScope, index, composerArg, changed) -> {
            BookItem book = (BookItem) items.get((Integer) index);
            // A null token is passed on as the empty string.
            String token = authToken == null ? "" : authToken;
            // No showBadges flag here: the badge depends on requestedThumbnails alone, and a null
            // set means no badges.
            boolean badge = requestedThumbnails != null && requestedThumbnails.contains(book.id);
            LibraryComposablesKt.BookCard(book, token, () -> {
                onItemSelected.invoke(book.id);
                return Unit.INSTANCE;
            }, badge, null, (Composer) composerArg, 0, 0x10);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
