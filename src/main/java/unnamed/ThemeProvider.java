package unnamed;

import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/**
 * The app theme, in no file: written from its caller (MainActivityComposable passes the dark flag
 * and the content). It is material3's MaterialTheme over material3's own dark or light colour
 * scheme (ThemeSchemes); no file holds other colours for it.
 */
public final class ThemeProvider {
    private ThemeProvider() {}

    /**
     * The caller's changed flags are not passed on; 0 makes MaterialTheme check its own arguments.
     * A colour scheme is built anew on each call.
     */
    public static void provide(boolean dark, Function2 content, Composer composer, int changed) {
        // Mask 6: shapes and typography keep material3's defaults.
        MaterialThemeKt.MaterialTheme(ThemeSchemes.of(dark), null, null, content, composer, 0, 6);
    }
}
