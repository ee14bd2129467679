package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * The holder of a composition local whose default DefaultValueSupplier kind 5 gives (null); no
 * file provides or reads it otherwise.
 */
public final class EmptyDefaults {
    private EmptyDefaults() {}

    /**
     * A static local: a changed value recomposes the whole provided subtree instead of tracking
     * individual reads.
     */
    public static final ProvidableCompositionLocal LOCAL = CompositionLocalKt.staticCompositionLocalOf(new DefaultValueSupplier(5));
}
