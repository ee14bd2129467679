/*
 * Draws the library's name as an EntryList row's headline, or skips its Compose group when nothing
 * needs redrawing.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** An EntryList row's headline (kind 0): the library's name. */
public final class ItemHeadline implements Function2<Composer, Integer, Unit> {
    private final OrderedEntry entry;
    private final int kind;

    public ItemHeadline(OrderedEntry entry, int kind) {
        this.entry = entry;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // When the low two bits of changed equal 2, the inputs are reported unchanged and
        // shouldExecute decides; a skipped body must still close its group through skipToGroupEnd.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            LinkScreenParts.text(entry.item.name, null, null, composer);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
