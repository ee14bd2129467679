package unnamed;

import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalKt;

/**
 * material3's LocalTypography under the player screen's name, read as a {@link Typography} whose
 * styles Java reads as fields (computed from LocalTypography wherever it is read).
 */
public final class Typographies {
    private Typographies() {
    }

    /**
     * The default is computed at each read and follows whatever LocalTypography provides there,
     * such as a theme override.
     */
    public static final CompositionLocal LOCAL_TYPOGRAPHY = CompositionLocalKt.compositionLocalWithComputedDefaultOf(
            scope -> new Typography(
                    (androidx.compose.material3.Typography) scope.getCurrentValue(TypographyKt.getLocalTypography())));
}
