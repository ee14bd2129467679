package unnamed;

import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.CompositionLocal;

/** material3's LocalTypography under the name ComposeLambda reads. */
public final class TypographyLocals {
    private TypographyLocals() {
    }

    /**
     * This holds material3's own local, not a copy, so providing either one provides both.
     */
    public static final CompositionLocal<Typography> CURRENT = TypographyKt.getLocalTypography();
}
