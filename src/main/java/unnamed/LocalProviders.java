/*
 * Exposes compose-ui's LocalView and LocalConfiguration composition locals as two static fields
 * for composable code to read.
 */
package unnamed;

import android.content.res.Configuration;
import android.view.View;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/** compose-ui's LocalView and LocalConfiguration under the names MainActivityComposable reads. */
public final class LocalProviders {
    private LocalProviders() {}

    public static final CompositionLocal<View> VIEW = AndroidCompositionLocals_androidKt.getLocalView();
    /**
     * A composable that reads this local gets the current Configuration and recomposes when it
     * changes.
     */
    public static final CompositionLocal<Configuration> CONFIG = AndroidCompositionLocals_androidKt.getLocalConfiguration();
}
