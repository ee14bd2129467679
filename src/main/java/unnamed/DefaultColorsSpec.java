package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

import kotlin.jvm.functions.Function1;

/**
 * Written from its caller (ComponentHolder): a composition local whose default is computed from
 * other locals when read (Compose's compositionLocalWithComputedDefaultOf); ComponentHolder gives
 * it MiscLambda case 27, the scroll behaviour that brings items into view.
 */
public final class DefaultColorsSpec {
    public final ProvidableCompositionLocal local;

    public DefaultColorsSpec(Function1 defaultComputation) {
        // The default is computed on each read where no provider gives a value, so it follows the
        // locals it reads.
        this.local = CompositionLocalKt.compositionLocalWithComputedDefaultOf(defaultComputation);
    }
}
