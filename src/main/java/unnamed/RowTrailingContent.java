package unnamed;

import androidx.compose.material3.RadioButtonColors;
import androidx.compose.material3.RadioButtonKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * A list row's trailing content, written from its caller (ListItemContent case 2, kind 9): a radio
 * button showing whether the synced pair is the selected one; the row's click selects it.
 */
public final class RowTrailingContent implements Function2 {
    private final int kind;
    private final Object item;
    private final Object state;

    public RowTrailingContent(int kind, Object item, Object state) {
        this.kind = kind;
        this.item = item;
        this.state = state;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Only kind 9 has a body, so any other kind fails fast.
        if (kind != 9) {
            throw new IllegalArgumentException("No RowTrailingContent body for kind " + kind);
        }
        // item must be a SyncedPair and state a PairSelectionState; anything else throws
        // ClassCastException.
        boolean selected = ((PairSelectionState) state).isSelected((SyncedPair) item);
        // onClick is null, so the button takes no clicks of its own. Default mask 60 marks
        // modifier, enabled, colors and interaction source as defaulted, so the true and the nulls
        // passed for them are replaced by their defaults.
        RadioButtonKt.RadioButton(selected, (Function0) null, null, true, (RadioButtonColors) null, (MutableInteractionSource) null, (Composer) composer, 48, 60);
        return Unit.INSTANCE;
    }
}
