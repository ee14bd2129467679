/*
 * Builds a lazy list's content: invoke receives the LazyListScope and adds, in order, either the
 * search's book items or the home view's two book rows, then the series cards and the collection
 * cards. Which constructor ran sets the search flag, and the other fields are only read while the
 * list is built or an item is drawn. Each key starts with its section's prefix ("book:",
 * "series:", "collection:", "title:", "row:"), so the same id in two sections still gives two
 * distinct keys. The content types let the lazy list reuse item slots of the same kind.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.Composer;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The list content of LibraryComposablesKt's sectioned views, written from their callers. The
 * home view (MultiSectionList): "Continue reading" and "To read" as rows of book cards, "Series"
 * and "Collections" as cards (a collection is selected through the series callback, which the
 * screen hands on by id). The search results (SearchResults, whose lists come as series,
 * collections, books and its callbacks in the same order, as the first commit's screen content
 * ComposableContent passes them): "Books" as book rows, "Series" and "Collections" as cards. Each
 * section shows only when it has entries.
 */
public final class SectionsContent implements Function1 {
    /**
     * Set only by the constructors, true for search results and false for the home view; invoke
     * branches on it once per build.
     */
    private final boolean search;
    /**
     * Holds the currently reading books in the home view and the matching books in search.
     */
    private final List books;
    private final List toRead;
    private final List series;
    private final List collections;
    private final String authToken;
    private final Function1 onBookSelected;
    private final Function1 onSeriesSelected;
    private final Function1 onCollectionSelected;
    private final Set requestedThumbnails;

    public SectionsContent(List currentlyReading, List toRead, List series, List collections, String authToken, Function1 onBookSelected, Function1 onSeriesSelected, Set requestedThumbnails) {
        this.search = false;
        this.books = currentlyReading;
        this.toRead = toRead;
        this.series = series;
        this.collections = collections;
        // A null token is replaced with the empty string, so the cards and grids are always handed
        // a non-null String.
        this.authToken = authToken == null ? "" : authToken;
        this.onBookSelected = onBookSelected;
        this.onSeriesSelected = onSeriesSelected;
        this.onCollectionSelected = onSeriesSelected;
        this.requestedThumbnails = requestedThumbnails;
    }

    public SectionsContent(List series, List collections, List books, String authToken, Function1 onSeriesSelected, Function1 onCollectionSelected, Function1 onBookSelected, Set requestedThumbnails) {
        this.search = true;
        this.books = books;
        // Search has no to-read section; an empty list keeps the field non-null, and the search
        // branch never reads it.
        this.toRead = java.util.Collections.emptyList();
        this.series = series;
        this.collections = collections;
        this.authToken = authToken == null ? "" : authToken;
        this.onBookSelected = onBookSelected;
        this.onSeriesSelected = onSeriesSelected;
        this.onCollectionSelected = onCollectionSelected;
        this.requestedThumbnails = requestedThumbnails;
    }

    @Override
    public Object invoke(Object scopeArg) {
        // The caller must pass a LazyListScope; anything else fails here with a
        // ClassCastException.
        LazyListScope scope = (LazyListScope) scopeArg;
        if (search) {
            title(scope, "Books", books);
            // Each book is its own lazy item; a book with id 42 gets the key "book:42" and the
            // shared content type "book".
            scope.items(books.size(), index -> "book:" + ((BookItem) books.get((Integer) index)).id, index -> "book", (itemScope, index, c, changed) -> {
                BookItem book = (BookItem) books.get((Integer) index);
                LibraryComposablesKt.ImageCardFrame(book, authToken, () -> {
                    // The callback gets only the book's id, while bookRow hands onBookSelected to
                    // BookGrid itself.
                    onBookSelected.invoke(book.id);
                    return Unit.INSTANCE;
                }, true, (Composer) c, 0);
                return Unit.INSTANCE;
            });
        } else {
            bookRow(scope, "Continue reading", books);
            bookRow(scope, "To read", toRead);
        }
        // An empty list adds no title, and items with a count of 0 adds nothing, so an empty
        // section leaves no trace.
        title(scope, "Series", series);
        scope.items(series.size(), index -> "series:" + ((CoverEntry) series.get((Integer) index)).id, index -> "series", (itemScope, index, c, changed) -> {
            CoverEntry entry = (CoverEntry) series.get((Integer) index);
            LibraryComposablesKt.CoverCard(entry, authToken, () -> {
                onSeriesSelected.invoke(entry.id);
                return Unit.INSTANCE;
            }, (Composer) c, 0);
            return Unit.INSTANCE;
        });
        title(scope, "Collections", collections);
        scope.items(collections.size(), index -> "collection:" + ((CollectionEntry) collections.get((Integer) index)).id, index -> "collection", (itemScope, index, c, changed) -> {
            CollectionEntry collection = (CollectionEntry) collections.get((Integer) index);
            LibraryComposablesKt.BookSummaryCard(collection, () -> {
                onCollectionSelected.invoke(collection.id);
                return Unit.INSTANCE;
            }, (Composer) c, 0);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }

    /**
     * The key is the title text with a prefix, for example "title:Series", so two sections only
     * share a key if they share a title.
     */
    private static void title(LazyListScope scope, String text, List entries) {
        if (entries.isEmpty()) {
            return;
        }
        scope.item("title:" + text, "title", (Function3) (itemScope, c, changed) -> {
            LibraryComposablesKt.SectionTitle(text, (Composer) c, 0);
            return Unit.INSTANCE;
        });
    }

    /**
     * The whole list becomes a single lazy item holding a BookGrid, keyed for example "row:To
     * read", instead of one item per book; requestedThumbnails goes in BookGrid's selected-keys
     * slot.
     */
    private void bookRow(LazyListScope scope, String text, List entries) {
        // Returning early also skips the title, so an empty row adds no items at all.
        if (entries.isEmpty()) {
            return;
        }
        title(scope, text, entries);
        scope.item("row:" + text, "row", (Function3) (itemScope, c, changed) -> {
            LibraryComposablesKt.BookGrid(entries, authToken, onBookSelected, null, requestedThumbnails, true, (Composer) c, 0, 0);
            return Unit.INSTANCE;
        });
    }
}
