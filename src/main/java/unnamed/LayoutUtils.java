package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;

/** compose-ui's Composer.materializeModifier under the name MainActivityComposable calls. */
public final class LayoutUtils {
    private LayoutUtils() {}

    public static ResolvedModifier materializeModifier(Composer composer, LayoutModifier modifier) {
        return new ResolvedModifier(ComposedModifierKt.materializeModifier(composer, modifier.modifier));
    }
}
