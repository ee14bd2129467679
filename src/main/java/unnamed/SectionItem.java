package unnamed;

import androidx.compose.runtime.Composer;
import java.util.Collections;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * One item of a section (ReadaloudUtils.addSection): a readaloud as its card (its Match button
 * hands the readaloud to onItemClick, an empty slot the readaloud and the slot's mode to
 * onItemAction), a readaloud with no link as its row, anything else as its text.
 */
public final class SectionItem implements Function4<Object, Integer, Composer, Integer, Unit> {
    private final List items;
    private final ValueCallback onItemClick;
    private final BiCallback onItemAction;

    public SectionItem(List items, ValueCallback onItemClick, BiCallback onItemAction) {
        this.items = items;
        this.onItemClick = onItemClick;
        this.onItemAction = onItemAction;
    }

    @Override
    public Unit invoke(Object scope, Integer index, Composer composer, Integer changed) {
        // index must be within items; get throws otherwise.
        Object item = items.get(index);
        if (item instanceof Readaloud) {
            // The lambdas capture the item, not the index, so a click reports the readaloud this
            // card was built for.
            ReadaloudUtils.ReadaloudCard((Readaloud) item, () -> onItemClick.invoke(item), mode -> onItemAction.invoke(item, mode), composer, 0);
        } else if (item instanceof UnmatchedItem) {
            // Unmatched rows get an empty map and only the click callback; onItemAction is never
            // called for them.
            ReadaloudUtils.UnmatchedItemRow((UnmatchedItem) item, Collections.emptyMap(), () -> onItemClick.invoke(item), composer, 0);
        } else {
            // String.valueOf prints "null" for a null item instead of failing.
            LinkScreenParts.text(String.valueOf(item), null, null, composer);
        }
        return Unit.INSTANCE;
    }
}
