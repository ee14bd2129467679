package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Window;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/**
 * The reader's bars handler as ReaderScreen remembers it: one ToggleHandler over the activity's
 * window, remembered across recompositions; when it leaves the composition it is disposed, which
 * shows the bars again.
 */
public final class ToggleHandlerKt {
    private ToggleHandlerKt() {
    }

    public static ToggleHandler rememberToggleHandler(Composer composer) {
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        // Empty only on the first composition at this spot, so one handler is made and kept.
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.Companion.getEmpty()) {
            // The window is read once; a later change of context does not reach the remembered
            // handler.
            remembered = new ToggleHandler(windowOf(context));
            composer.updateRememberedValue(remembered);
        }
        final ToggleHandler handler = (ToggleHandler) remembered;
        // Keyed on the handler, so the effect restarts only if the handler changes. The handler is
        // its own result, so dispose() shows the bars.
        EffectsKt.DisposableEffect(handler, scope -> handler, composer, 0);
        return handler;
    }

    private static Window windowOf(Context context) {
        // Unwraps until an Activity is found. When the chain ends without one, the window is null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return ((Activity) context).getWindow();
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
