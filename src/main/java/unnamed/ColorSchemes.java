package unnamed;

import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.CompositionLocal;

/** material3's LocalColorScheme under the player screen's name. */
public final class ColorSchemes {
    private ColorSchemes() {
    }

    /**
     * This is the same local object, so providing material3's scheme also sets what this name
     * reads.
     */
    public static final CompositionLocal LOCAL_COLOR_SCHEME = ColorSchemeKt.getLocalColorScheme();
}
