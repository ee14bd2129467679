package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * The holder of a composition local whose default DefaultValueSupplier kind 7 gives (1f); no
 * file provides or reads it otherwise.
 */
public final class FloatDefaults {
    private FloatDefaults() {}

    /**
     * A static local: changing a provided value recomposes everything beneath the provider. Reads
     * with no provider get 1f.
     */
    public static final ProvidableCompositionLocal LOCAL = CompositionLocalKt.staticCompositionLocalOf(new DefaultValueSupplier(7));
}
