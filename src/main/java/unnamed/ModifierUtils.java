package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;

/** Compose focus helpers under their callers' name. */
public final class ModifierUtils {
    private ModifierUtils() {
    }

    /** Whether the focus target takes part in focus search. */
    public static boolean isFocus(FocusItem item) {
        return item.isEligibleForFocusSearch();
    }

    /** compose-ui's materializeModifier (composed modifiers expanded in the composition), as FlowUtils2.Layout calls it. */
    public static Alignment materialize(Composer composer, Alignment modifier) {
        return Alignment.of(ComposedModifierKt.materializeModifier(composer, modifier));
    }
}
