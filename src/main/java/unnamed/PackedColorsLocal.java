/*
 * Provides a composition local whose default is derived from the current material3 colour scheme
 * wherever it is read without a provider.
 */
package unnamed;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * material3's LocalColorScheme under the files' name: `a` gives the current colour scheme as an
 * {@link PackedSchemeColors} (computed from LocalColorScheme wherever it is read).
 */
public final class PackedColorsLocal {
    private PackedColorsLocal() {
    }

    /**
     * Because the default reads LocalColorScheme through the scope, the value follows whichever
     * scheme is provided at the point of reading.
     */
    public static final ProvidableCompositionLocal a = CompositionLocalKt.compositionLocalWithComputedDefaultOf(
            scope -> new PackedSchemeColors((ColorScheme) scope.getCurrentValue(ColorSchemeKt.getLocalColorScheme())));
}
