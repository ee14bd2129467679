/*
 * Draws a collection card's body: a Column padded 16 dp holding the title and a book-count line,
 * both in styles read from the typography local. invoke skips when the composer reports nothing to
 * do. Otherwise it builds the column's content lambda, which reads the collection captured at
 * construction.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The content of LibraryComposablesKt.BookSummaryCard (kind 17), written from its caller: the
 * collection's title over its number of books, padded 16 dp.
 */
public final class CardContentLambda implements Function2 {
    private final CollectionEntry collection;

    public CardContentLambda(int kind, CollectionEntry collection) {
        this.collection = collection;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Bits 0-1 of the changed flags equal to 2 mean nothing forces a run, so the composer may
        // skip to the group's end.
        if (!composer.shouldExecute((((Integer) changedArg) & 3) != 2, ((Integer) changedArg) & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Function3 content = (scope, c, flags) -> {
            Composer inner = (Composer) c;
            TypographyStyles typography = (TypographyStyles) inner.consume(TypographyStyleLocal.a);
            s37.b(collection.title, null, 0L, 0L, null, null, null, 0L, null, 0L, 2, false, 1, 0, null, typography.h, inner, 0, 24960, 110590);
            // The singular form is used only at exactly 1. For example, 0 gives "0 books" and 3
            // gives "3 books".
            String count = collection.bookCount == 1 ? "1 book" : collection.bookCount + " books";
            // The count line uses colour s from the packed scheme colours and style l, while the
            // title above uses style h.
            s37.b(count, null, ((PackedSchemeColors) inner.consume(PackedColorsLocal.a)).s, 0L, null, null, null, 0L, null, 0L, 2, false, 1, 0, null, typography.l, inner, 0, 24960, 110586);
            return Unit.INSTANCE;
        };
        ColumnKt.Column(ot.g0(Modifier.Companion, 16.0F), vw.c, xq5.C, content, composer, 0, 0);
        return Unit.INSTANCE;
    }
}
