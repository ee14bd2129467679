package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * The item content of DispatchFunction3 kind 5's lazy list, written from that call (no file holds
 * it): the item at an index as a line of text (its label from the map, else the item itself); a
 * tap selects an item that is not in the selected set and deselects one that is.
 */
public final class ItemRenderer implements Function4 {
    public final List items;
    public final Set selected;
    public final Map labels;
    public final Function1 onSelect;
    public final Function1 onDeselect;
    public final int kind;

    public ItemRenderer(List items, Set selected, Map labels, Function1 onSelect, Function1 onDeselect, int kind) {
        this.items = items;
        this.selected = selected;
        this.labels = labels;
        this.onSelect = onSelect;
        this.onDeselect = onDeselect;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object itemScope, Object index, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // index arrives as a boxed Integer; an index outside items throws.
        Object item = items.get((Integer) index);
        // isSelected is fixed at composition, so a tap acts on the state as it was last composed.
        boolean isSelected = selected.contains(item);
        // With no label, the item's own text is shown.
        Object label = labels.get(item);
        Function0 onClick = () -> (isSelected ? onDeselect : onSelect).invoke(item);
        Modifier modifier = ClickableModifiers.clickable(Modifier.Companion, onClick);
        // The mask 262142 marks parameters 1 to 17 as defaulted; clearing 2 and 32 marks modifier
        // and fontWeight as passed, giving 262142 & ~34 = 262108.
        Texts.Text(String.valueOf(label != null ? label : item), modifier, 0L, 0L, null,
                isSelected ? androidx.compose.ui.text.font.FontWeight.Companion.getBold() : null, null, 0L, null, 0L,
                0, false, 0, 0, null, null, composer, 0, 0, 262142 & ~(2 | 32));
        return Unit.INSTANCE;
    }
}
