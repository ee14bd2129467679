package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.Composer;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/*
 * The parts of SectionListBuilder's home sections, written from its two layouts: the list scope it
 * adds to, the item keys, the book cards of the flat layout (tag 0) and the book grids of the
 * header-plus-grid layout (tag 1), drawn with LibraryComposablesKt's BookCard and BookGrid.
 */

/** foundation's LazyListScope under the name SectionListBuilder adds its sections to (a ListScope over the scope it wraps). */
final class SectionListScope extends ListScope {
    SectionListScope(LazyListScope scope) {
        super(scope);
    }

    /** item(key, content) with its content type left at the default. */
    public static void addItem(SectionListScope scope, Object key, Object content, int defaults) {
        // content must be a Function3, or the cast fails. A null content type leaves the item at
        // the default type.
        scope.item(key, null, (Function3) content);
    }

    public void addItems(int count, Function1 key, Function1 contentType, Function4 itemContent) {
        items(count, key, contentType, itemContent);
    }
}

/** A section's item keys: the key of the item at an index, made by the key function. */
final class LazyItemsBuilder implements Function1<Object, Object> {
    private final int kind;
    private final Function1 keyOf;
    private final List items;

    LazyItemsBuilder(int kind, Function1 keyOf, List items) {
        this.kind = kind;
        this.keyOf = keyOf;
        this.items = items;
    }

    @Override
    public Object invoke(Object index) {
        // The index comes boxed as a Number, hence the conversion; an out-of-range index throws.
        return keyOf.invoke(items.get(((Number) index).intValue()));
    }
}

/** A section's title as a list item (SectionHeaderKey's headers). */
final class SectionTitleContent implements Function3<Object, Composer, Integer, Unit> {
    private final String title;

    SectionTitleContent(String title) {
        this.title = title;
    }

    @Override
    public Unit invoke(Object scope, Composer composer, Integer changed) {
        // Passes no changed bits, so SectionTitle compares its title itself.
        LibraryComposablesKt.SectionTitle(title, composer, 0);
        return Unit.INSTANCE;
    }
}

/** The in-progress section's items (tag 0): one book card each; a click hands the book to the renderer. */
final class InProgressGridContent implements Function4<Object, Object, Composer, Integer, Unit> {
    private final List items;
    private final String authToken;
    private final Function1 onSelect;

    InProgressGridContent(List items, String authToken, Function1 onSelect, int kind) {
        this.items = items;
        this.authToken = authToken;
        this.onSelect = onSelect;
    }

    @Override
    public Unit invoke(Object scope, Object index, Composer composer, Integer changed) {
        BookItem book = (BookItem) items.get(((Number) index).intValue());
        // false: in-progress cards never show the readaloud badge.
        LibraryComposablesKt.BookCard(book, authToken, () -> onSelect.invoke(book), false, null, composer, 0, 0);
        return Unit.INSTANCE;
    }
}

/** The recently-added section's items (tag 0): book cards, a readaloud badge on the selected keys. */
final class RecentlyAddedGridContent implements Function4<Object, Object, Composer, Integer, Unit> {
    private final List items;
    private final String authToken;
    private final Function1 onSelect;
    private final Set selectedKeys;

    RecentlyAddedGridContent(List items, String authToken, Function1 onSelect, Set selectedKeys, int kind) {
        this.items = items;
        this.authToken = authToken;
        this.onSelect = onSelect;
        this.selectedKeys = selectedKeys;
    }

    @Override
    public Unit invoke(Object scope, Object index, Composer composer, Integer changed) {
        BookItem book = (BookItem) items.get(((Number) index).intValue());
        // The badge shows only when the book's id is in selectedKeys.
        LibraryComposablesKt.BookCard(book, authToken, () -> onSelect.invoke(book), selectedKeys.contains(book.id), null, composer, 0, 0);
        return Unit.INSTANCE;
    }
}

/** A section's book grid (tag 1: in progress 0, recently added 1, completed 2). */
class SectionGridContent implements Function3<Object, Composer, Integer, Unit> {
    private final List items;
    private final String authToken;
    private final Function1 onSelect;
    private final Set selectedKeys;

    SectionGridContent(List items, String authToken, Function1 onSelect, Function1 onSeries, Set selectedKeys, int kind) {
        this.items = items;
        this.authToken = authToken;
        this.onSelect = onSelect;
        this.selectedKeys = selectedKeys;
    }

    @Override
    public Unit invoke(Object scope, Composer composer, Integer changed) {
        // The whole list goes to one grid, so the section is a single lazy item, not one item per
        // book.
        LibraryComposablesKt.BookGrid(items, authToken, onSelect, null, selectedKeys, true, composer, 0, 0);
        return Unit.INSTANCE;
    }
}

/** The continue-series section's book grid (tag 1): a section grid of its books. */
final class SeriesGridContent extends SectionGridContent {
    SeriesGridContent(List items, String authToken, Function1 onSelect, Set selectedKeys) {
        // Passes no series callback, so the grid reports only book clicks.
        super(items, authToken, onSelect, null, selectedKeys, 1);
    }
}
