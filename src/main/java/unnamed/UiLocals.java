package unnamed;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.ui.platform.CompositionLocalsKt;

/**
 * compose-ui's LocalDensity as MainActivityComposable consumes it: a local computed from the
 * current LocalDensity, handed out as a DensityScale.
 */
public final class UiLocals {
    private UiLocals() {}

    public static final CompositionLocal<DensityScale> DENSITY = CompositionLocalKt.compositionLocalWithComputedDefaultOf(
            scope -> new DensityScale(scope.getCurrentValue(CompositionLocalsKt.getLocalDensity())));

    /** compose-ui's LocalDensity and LocalLayoutDirection themselves, as FlowUtils2.Dialog consumes them. */
    public static final CompositionLocal<androidx.compose.ui.unit.Density> localDensity = CompositionLocalsKt.getLocalDensity();
    public static final CompositionLocal<androidx.compose.ui.unit.LayoutDirection> localLayoutDirection = CompositionLocalsKt.getLocalLayoutDirection();
}
