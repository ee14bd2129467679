package unnamed;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalKt;

/**
 * The composition local that EventNode's handler reads (DispatchLambda3 case 3). Which library
 * local it stands for is in no file: a local of its own here, null unless provided.
 */
public final class LocalValues {
    /**
     * Static local with a null default, so readers get null unless an ancestor provides it.
     * Changing the provided value recomposes the whole provided subtree, not just its readers.
     */
    public static final CompositionLocal primary = CompositionLocalKt.staticCompositionLocalOf(() -> null);

    /** The scroll configuration at the current density (compose-ui's LocalDensity), as AppHelpers' fling reads it. */
    public static final CompositionLocal scrollConfig = CompositionLocalKt.compositionLocalWithComputedDefaultOf(
            scope -> new ScrollConfig(((androidx.compose.ui.unit.Density) scope.getCurrentValue(
                    androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity())).getDensity()));

    private LocalValues() {
    }
}
