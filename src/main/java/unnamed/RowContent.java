/*
 * Composes a page-list row's headline slot from the entry's title, and skips to the group's end
 * when the Compose runtime reports no change and no forced run.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A page list row's headline (kind 7), written from its caller ContinueSeriesGridContent: the entry's title. */
public final class RowContent implements Function2 {
    private final BookshelfEntry entry;

    public RowContent(int kind, BookshelfEntry entry) {
        this.entry = entry;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Bits 0-1 equal to 2 mean unchanged and bit 0 set means forced; only an unchanged,
        // unforced call leaves the title as it was.
        if (!composer.shouldExecute((((Integer) changedArg) & 3) != 2, ((Integer) changedArg) & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        s37.b(entry.title, null, 0L, 0L, null, null, null, 0L, null, 0L, 2, false, 2, 0, null, null, composer, 0, 24960, 241662);
        return Unit.INSTANCE;
    }
}
