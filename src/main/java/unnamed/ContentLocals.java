package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * The holder of a composition local whose default DefaultValueSupplier kind 2 gives (true), and of
 * the default that kind 1 hands out (defaultValue, which no file shows more of: null). No file
 * provides or reads them otherwise.
 */
public final class ContentLocals {
    private ContentLocals() {}

    /**
     * A static local: when its provided value changes, everything under the provider recomposes,
     * not only the places that read it.
     */
    public static final ProvidableCompositionLocal LOCAL = CompositionLocalKt.staticCompositionLocalOf(new DefaultValueSupplier(2));

    /** A dynamic composition local whose default is CompositionDefaultsFactory kind 5's (DefaultContent). */
    public static final ProvidableCompositionLocal LocalContent = CompositionLocalKt.compositionLocalOf(androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy(), new CompositionDefaultsFactory(5));

    /**
     * Always null, so a caller that dereferences the result must check it first.
     */
    public static Object defaultValue() {
        return null;
    }
}
