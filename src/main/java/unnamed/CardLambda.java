/*
 * One Function2 class serves two card lambdas, chosen by kind. Kind 23 calls BookSummaryCard again
 * with the captured collection, click handler and flags, ignoring changedArg. Every other kind
 * draws a cover card in an 8 dp padded Column: the authenticated cover image clipped by
 * ClipHelpers.m, a spacer, then the title. Each constructor fills only the fields its own path
 * reads and leaves the rest null or 0.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Card lambdas of LibraryComposablesKt, written from their callers: kind 23 is BookSummaryCard's
 * restart lambda; kind 24 the content of CoverCard (a series' cover over its title, padded 8 dp).
 */
public final class CardLambda implements Function2 {
    /**
     * 23 selects the restart path; every other value takes the cover-drawing path.
     */
    private final int kind;
    private final CollectionEntry collection;
    private final Function0 onClick;
    private final int changed;
    private final CoverEntry entry;
    private final String authToken;

    /**
     * Restart constructor: entry and authToken stay null, so an instance built here must carry
     * kind 23, or the cover path would dereference a null entry.
     */
    public CardLambda(CollectionEntry collection, Function0 onClick, int changed, int kind) {
        this.kind = kind;
        this.collection = collection;
        this.onClick = onClick;
        this.changed = changed;
        this.entry = null;
        this.authToken = null;
    }

    /**
     * Cover constructor: collection and onClick stay null and changed stays 0, so kind must not be
     * 23 here.
     */
    public CardLambda(int kind, CoverEntry entry, String authToken) {
        this.kind = kind;
        this.collection = null;
        this.onClick = null;
        this.changed = 0;
        this.entry = entry;
        this.authToken = authToken;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if (kind == 23) {
            // The captured changed flags are ORed with 1 and adjusted by updateChangedFlags before
            // the call, so the re-run does not reuse them unchanged.
            LibraryComposablesKt.BookSummaryCard(collection, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        }
        if (!composer.shouldExecute((((Integer) changedArg) & 3) != 2, ((Integer) changedArg) & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Function3 content = (scope, c, flags) -> {
            Composer inner = (Composer) c;
            Modifier base = Modifier.Companion;
            // The cover image is clipped to the shape from RoundedShapes.b(4.0F), and authToken is
            // passed along with the cover URL.
            LibraryComposablesKt.AuthenticatedImage(entry.coverUrl, authToken, ClipHelpers.m(AspectRatioModifiers.e(cl6.e(base, 1.0F), 1.0F, false), RoundedShapes.b(4.0F)), inner, 0);
            SpacersAndRanges.b(inner, cl6.g(base, 4.0F));
            s37.b(entry.title, null, 0L, 0L, null, null, null, 0L, null, 0L, 2, false, 2, 0, null, ((TypographyStyles) inner.consume(TypographyStyleLocal.a)).l, inner, 0, 24960, 110590);
            return Unit.INSTANCE;
        };
        ColumnKt.Column(ot.g0(Modifier.Companion, 8.0F), vw.c, xq5.C, content, composer, 0, 0);
        return Unit.INSTANCE;
    }
}
