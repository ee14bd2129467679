package unnamed;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalKt;

/** material3's colour scheme as its callers read it: a local computed from material3's LocalColorScheme. */
public final class ColorSchemeLocal {
    /**
     * Computed on each read from the current LocalColorScheme. A nested MaterialTheme's scheme is
     * seen without providing this local separately.
     */
    public static final CompositionLocal<SchemeColors> LOCAL = CompositionLocalKt.compositionLocalWithComputedDefaultOf(
            scope -> new SchemeColors((ColorScheme) scope.getCurrentValue(ColorSchemeKt.getLocalColorScheme())));

    private ColorSchemeLocal() {
    }
}
