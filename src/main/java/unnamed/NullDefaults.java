package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * The holder of a composition local whose default DefaultValueSupplier kind 0 gives (null); no
 * file provides or reads it otherwise.
 */
public final class NullDefaults {
    private NullDefaults() {}

    /**
     * A static local: changing a provided value recomposes everything below it, and a read where
     * no value is provided gets DefaultValueSupplier kind 0's value.
     */
    public static final ProvidableCompositionLocal LOCAL = CompositionLocalKt.staticCompositionLocalOf(new DefaultValueSupplier(0));
}
