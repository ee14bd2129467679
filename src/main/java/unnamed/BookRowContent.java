/*
 * Draws one book row as a Compose function of (composer, changed) over four values fixed at
 * construction. invoke skips when Compose reports nothing changed; otherwise it builds the text
 * column lambda, then the row lambda that places the cover, a spacer and that column, and hands
 * the row to Row.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The content of LibraryComposablesKt.ImageCardFrame, written from its caller: a row of the
 * book's cover (64 dp wide, square for an audiobook without an ebook, else 2:3) and its title,
 * author and reading progress; with showSeriesBadge an audiobook is marked "Audiobook".
 */
public final class BookRowContent implements Function2 {
    private final BookItem book;
    private final String authToken;
    private final boolean squareCover;
    private final boolean showSeriesBadge;

    public BookRowContent(BookItem book, String authToken, boolean squareCover, boolean showSeriesBadge) {
        this.book = book;
        this.authToken = authToken;
        this.squareCover = squareCover;
        this.showSeriesBadge = showSeriesBadge;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Compose's skip check: low bits equal to 2 mean the caller saw no change, so when the
        // composer may skip, the previous output is kept.
        if (!composer.shouldExecute((((Integer) changedArg) & 3) != 2, ((Integer) changedArg) & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Modifier base = Modifier.Companion;
        Function3 text = (scope, c, flags) -> {
            Composer inner = (Composer) c;
            TypographyStyles typography = (TypographyStyles) inner.consume(TypographyStyleLocal.a);
            long secondary = ((PackedSchemeColors) inner.consume(PackedColorsLocal.a)).s;
            s37.b(book.title, null, 0L, 0L, null, null, null, 0L, null, 0L, 2, false, 2, 0, null, typography.h, inner, 0, 24960, 110590);
            s37.b(book.author, null, secondary, 0L, null, null, null, 0L, null, 0L, 2, false, 1, 0, null, typography.l, inner, 0, 24960, 110586);
            if (showSeriesBadge && book.isAudiobook) {
                s37.b("Audiobook", null, secondary, 0L, null, null, null, 0L, null, 0L, 2, false, 1, 0, null, typography.o, inner, 0, 24960, 110586);
            }
            // The spacer and bar appear only for progress above 0, so a book at 0, or at a
            // negative value, shows no bar.
            if (book.progress > 0.0F) {
                SpacersAndRanges.b(inner, cl6.g(base, 4.0F));
                ProgressBars.c(new BookProgressLambda(book, 0), cl6.g(cl6.e(base, 1.0F), 3.0F), 0L, 0L, 0, 0.0F, null, inner, 0);
            }
            return Unit.INSTANCE;
        };
        Function3 row = (scope, c, flags) -> {
            Composer inner = (Composer) c;
            // The ratio is width over height: 0.6666667 gives a 2:3 cover, so a 64 wide cover is
            // 96 tall, while squareCover gives 64 by 64.
            LibraryComposablesKt.AuthenticatedImage(book.coverUrl, authToken, ClipHelpers.m(AspectRatioModifiers.e(cl6.n(base, 64.0F), squareCover ? 1.0F : 0.6666667F, false), RoundedShapes.b(4.0F)), inner, 0);
            SpacersAndRanges.b(inner, cl6.n(base, 12.0F));
            // The weight of 1 gives the text column the width left after the cover and the spacer.
            ColumnKt.Column(new RowWeightModifier(1.0F, true), vw.c, xq5.C, text, inner, 0, 0);
            return Unit.INSTANCE;
        };
        RowKt.Row(ot.g0(base, 8.0F), vw.a, xq5.A, row, composer, 0, 0);
        return Unit.INSTANCE;
    }
}
