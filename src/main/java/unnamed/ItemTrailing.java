package unnamed;

import androidx.compose.runtime.Composer;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * An EntryList row's trailing buttons: move up (not on the first row), move down (not on the last)
 * and remove; a move hands its from and to indices to onMove, remove the entry to onRemove.
 */
public final class ItemTrailing implements Function2<Composer, Integer, Unit> {
    private final List entries;
    private final ValueCallback onRemove;
    private final int index;
    private final OrderedEntry entry;
    private final BiCallback onMove;

    public ItemTrailing(List entries, ValueCallback onRemove, int index, OrderedEntry entry, BiCallback onMove) {
        this.entries = entries;
        this.onRemove = onRemove;
        this.index = index;
        this.entry = entry;
        this.onMove = onMove;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // A value of 2 in the low two bits of changed means nothing changed, so the buttons are
        // skipped and the group kept.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            LinkScreenParts.row(null, (Function3Block) (scope, c, ch) -> {
                Composer row = (Composer) c;
                // There is no Up button on the first row, so index - 1 is never negative.
                if (index > 0) {
                    LinkScreenParts.textButton("Up", () -> onMove.invoke(index, index - 1), row);
                }
                // There is no Down button on the last row, so index + 1 stays inside entries; a
                // single entry shows only Remove.
                if (index < entries.size() - 1) {
                    LinkScreenParts.textButton("Down", () -> onMove.invoke(index, index + 1), row);
                }
                // Remove hands over the entry itself, not its index.
                LinkScreenParts.textButton("Remove", () -> onRemove.invoke(entry), row);
                return Unit.INSTANCE;
            }, composer);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
