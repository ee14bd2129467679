package unnamed;

import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** foundation's isSystemInDarkTheme and Modifier.clickable under the names ReadaloudUtils calls. */
public final class ThemeUtils {
    private ThemeUtils() {
    }

    public static boolean isDarkTheme(Composer composer) {
        // Passes 0 as changed, so the composer always re-reads the system setting.
        return DarkThemeKt.isSystemInDarkTheme(composer, 0);
    }

    /** clickable(enabled, onClickLabel, role, onClick) with the $default bits: bit 0 leaves enabled true. */
    public static UiModifier clickable(Modifier modifier, boolean enabled, Object role, Runnable onClick, int defaults) {
        // Bit 0 of defaults forces enabled to true; e.g. defaults 1 with enabled false still gives
        // a clickable modifier.
        return ModifierShapes.clickable(modifier, (defaults & 1) != 0 || enabled, onClick);
    }
}
