package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/** compose-ui's LocalContext under the files' name `yl.b`. */
public final class yl {
    private yl() {
    }

    /**
     * Read inside composition; it holds the Context of the hosting view.
     */
    public static final ProvidableCompositionLocal b = AndroidCompositionLocals_androidKt.getLocalContext();
}
