/*
 * Hands a modifier and its composer to compose-ui's materializeModifier, which returns the
 * modifier with its composed parts resolved.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

/** compose-ui's ComposedModifierKt.materializeModifier (a layout node's modifier, composed). */
public final class ComposedModifiers {
    private ComposedModifiers() {
    }

    public static Modifier materialize(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }
}
