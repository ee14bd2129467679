package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

/**
 * Written from its caller (ItemListContent): the label of one segment, the segment's value as
 * text. The kind (which row built it) changes nothing.
 * DispatchLambda's list cases make it with a list, the list's handler and a select callback
 * (kinds 0, 1 and 7): a lazy list's item content, one row per item showing the book's title (or
 * the item's text) that hands the item to the callback when tapped.
 */
public final class ItemContentLambda implements Function2, Function4 {
    public final int value;
    public final int kind;
    public final List items;
    public final Object handler;
    public final Function1 onSelect;

    /**
     * Segment form: the list fields stay null, so only the two-argument invoke can run on an
     * instance built this way.
     */
    public ItemContentLambda(int value, int kind) {
        this.value = value;
        this.kind = kind;
        this.items = null;
        this.handler = null;
        this.onSelect = null;
    }

    /**
     * List form: the four-argument invoke reads items and onSelect, so both must be non-null here.
     */
    public ItemContentLambda(List items, Object handler, Function1 onSelect, int kind) {
        this.value = 0;
        this.kind = kind;
        this.items = items;
        this.handler = handler;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object scope, Object index, Object composer, Object changed) {
        // The lazy list passes index as a boxed Integer; it must lie within items, or get throws.
        final Object item = items.get(((Number) index).intValue());
        // BookItem and ValueHolder rows show their title; anything else uses String.valueOf, which
        // gives "null" for a null item.
        final String text = item instanceof BookItem ? ((BookItem) item).title
                : item instanceof ValueHolder ? ((ValueHolder) item).title : String.valueOf(item);
        final Modifier modifier = Paddings.padding(ClickableModifiers.clickable(Modifier.Companion, (Function0<Unit>) () -> {
            onSelect.invoke(item);
            return Unit.INSTANCE;
        }), 16.0f, 12.0f);
        s37.b(text, modifier, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, (Composer) composer, 0, 0, 262140);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Integer) obj2).intValue();
        // A value of 2 in the low two bits of changed means nothing changed; skipToGroupEnd then
        // keeps the group's slots in place.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // The label is the segment's number as text, so value 3 shows "3".
            s37.b(String.valueOf(this.value), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
