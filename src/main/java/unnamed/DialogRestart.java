/*
 * Holds the arguments of one FlowUtils2.Dialog call so that a recompose scope can run that call
 * again with the same dismiss callback, options, content and flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts FlowUtils2.Dialog with the arguments it was given. */
public final class DialogRestart implements Function2 {
    private final NoArgFunction onDismissRequest;
    private final DialogOptions options;
    private final ComposableLambda content;
    /**
     * changed and defaults are the Compose flag words from the first call; defaults is passed back
     * unchanged.
     */
    private final int changed;
    private final int defaults;

    public DialogRestart(NoArgFunction onDismissRequest, DialogOptions options, ComposableLambda content, int changed, int defaults) {
        this.onDismissRequest = onDismissRequest;
        this.options = options;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The low bit is set before updateChangedFlags so that the restarted Dialog is forced to
        // recompose instead of skipping.
        FlowUtils2.Dialog(onDismissRequest, options, content, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
