/*
 * An interface that produces a Modifier from a target Modifier and a float. applyTo is a static
 * helper that only calls modify.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public interface ValueModifier {
    Modifier modify(Modifier target, float value);

    static Modifier applyTo(ValueModifier modifier, Modifier target, float value) {
        return modifier.modify(target, value);
    }
}
