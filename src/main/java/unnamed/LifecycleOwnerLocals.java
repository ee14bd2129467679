/*
 * Exposes the composition local for the current LifecycleOwner as the static field a, fetched once
 * when the class initializes.
 */
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;

/** lifecycle-runtime-compose's LocalLifecycleOwner under the files' name `LifecycleOwnerLocals.a`. */
public final class LifecycleOwnerLocals {
    private LifecycleOwnerLocals() {
    }

    public static final ProvidableCompositionLocal a = LocalLifecycleOwnerKt.getLocalLifecycleOwner();
}
