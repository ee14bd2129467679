package unnamed;

import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.runtime.Composer;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The content of LibraryComposablesKt.BookGrid, written from its caller: one row of book cards,
 * as many as fit across at cardWidth; when there are more books and onShowMore is given, the
 * last cell is a MoreItemsTile with the number left out. With showBadges the readaloud badge
 * shows for the books in requestedThumbnails.
 */
public final class BookGridContent implements Function3 {
    private final float cardWidth;
    private final Function0 onShowMore;
    private final List items;
    private final String authToken;
    private final Function1 onItemSelected;
    private final Set requestedThumbnails;
    private final boolean showBadges;

    public BookGridContent(float cardWidth, Function0 onShowMore, List items, String authToken, Function1 onItemSelected, Set requestedThumbnails, boolean showBadges) {
        this.cardWidth = cardWidth;
        this.onShowMore = onShowMore;
        this.items = items;
        this.authToken = authToken;
        this.onItemSelected = onItemSelected;
        this.requestedThumbnails = requestedThumbnails;
        this.showBadges = showBadges;
    }

    @Override
    public Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int columns = CardSizing.columnsFor((BoxWithConstraintsScope) scopeArg, cardWidth);
        // The tile replaces a book only when onShowMore is given and there are more books than
        // columns; it takes the last column.
        boolean more = onShowMore != null && items.size() > columns;
        // Example: with 5 columns and 8 books, 4 books show, remaining is 4 and the fifth cell is
        // the tile. Without onShowMore, 5 books show and no tile is drawn.
        int shown = more ? columns - 1 : Math.min(columns, items.size());
        int remaining = items.size() - shown;
        Function3 cell = (indexArg, c, flags) -> {
            int index = (Integer) indexArg;
            Composer inner = (Composer) c;
            // Indices below shown are books. The one index equal to shown is the tile, which
            // exists only when more is set.
            if (index < shown) {
                BookItem book = (BookItem) items.get(index);
                boolean badge = showBadges && requestedThumbnails != null && requestedThumbnails.contains(book.id);
                LibraryComposablesKt.BookCard(book, authToken, () -> {
                    onItemSelected.invoke(book.id);
                    return Unit.INSTANCE;
                }, badge, null, inner, 0, 0x10);
            } else {
                LibraryComposablesKt.MoreItemsTile(remaining, onShowMore, inner, 0);
            }
            return Unit.INSTANCE;
        };
        // The cell count is shown plus one for the tile, so the cell lambda never gets an index
        // past the tile.
        LibraryComposablesKt.IndexedGrid(more ? shown + 1 : shown, columns, cell, composer, 0);
        return Unit.INSTANCE;
    }
}
