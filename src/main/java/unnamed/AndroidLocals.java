package unnamed;

import android.content.res.Configuration;
import android.content.Context;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/** Compose's Android composition locals under the names ActionDispatcher and MiscLambda read (LocalContext). */
public final class AndroidLocals {
    /**
     * context and LOCAL_CONTEXT hold the same local, so providing either is seen through both.
     * Statics initialise in order, so LOCAL_CONTEXT must stay declared after context.
     */
    public static final ProvidableCompositionLocal<Context> context = AndroidCompositionLocals_androidKt.getLocalContext();

    /** The same LocalContext under the name MiscLambda reads. */
    public static final ProvidableCompositionLocal<Context> LOCAL_CONTEXT = context;

    /** LocalView, the view that hosts the composition (FlowUtils2.Dialog). */
    public static final ProvidableCompositionLocal<android.view.View> localView = AndroidCompositionLocals_androidKt.getLocalView();

    private AndroidLocals() {
    }

    /** LocalConfiguration, under the name the player screen reads. */
    public static final ProvidableCompositionLocal<Configuration> LOCAL_CONFIGURATION =
            AndroidCompositionLocals_androidKt.getLocalConfiguration();
}
