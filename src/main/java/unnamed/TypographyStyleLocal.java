/*
 * Unless a value is provided for a itself, each read computes a fresh TypographyStyles from
 * whatever LocalTypography holds at that point. A theme that provides its own Typography therefore
 * changes what a yields.
 */
package unnamed;

import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * material3's LocalTypography under the files' name: `a` gives the current typography as an
 * {@link TypographyStyles} (computed from LocalTypography wherever it is read).
 */
public final class TypographyStyleLocal {
    private TypographyStyleLocal() {
    }

    public static final ProvidableCompositionLocal a = CompositionLocalKt.compositionLocalWithComputedDefaultOf(
            scope -> new TypographyStyles((Typography) scope.getCurrentValue(TypographyKt.getLocalTypography())));
}
