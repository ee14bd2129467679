package unnamed;

import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalKt;

/** material3's typography as its callers read it: a local computed from material3's LocalTypography. */
public final class TypographyLocal {
    /**
     * This is a separate local from Typographies.LOCAL_TYPOGRAPHY, so providing one does not
     * provide the other.
     */
    public static final CompositionLocal<Typography> LOCAL = CompositionLocalKt.compositionLocalWithComputedDefaultOf(
            scope -> new Typography((androidx.compose.material3.Typography) scope.getCurrentValue(TypographyKt.getLocalTypography())));

    private TypographyLocal() {
    }
}
