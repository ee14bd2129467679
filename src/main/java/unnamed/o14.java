package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;

/** lifecycle-runtime-compose's LocalLifecycleOwner under the files' name `o14.a`. */
public final class o14 {
    private o14() {
    }

    /**
     * The local is fetched once, when the class loads. Its current value still comes from the
     * composition that reads it.
     */
    public static final ProvidableCompositionLocal a = LocalLifecycleOwnerKt.getLocalLifecycleOwner();
}
