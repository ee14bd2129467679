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
        // The result goes back through Alignment.of, so callers get an Alignment, not a plain
        // Modifier.
        return Alignment.of(ComposedModifierKt.materializeModifier(composer, modifier));
    }

    /** compose-ui's Modifier.rotate(degrees), from the empty modifier (ComposeLambda's chevron). */
    public static androidx.compose.ui.Modifier rotate(float degrees) {
        // Always starts from the empty modifier, so the caller's own modifier is not included
        // unless chained with then.
        return androidx.compose.ui.draw.RotateKt.rotate(androidx.compose.ui.Modifier.Companion, degrees);
    }
}
