/*
 * Captures the dismiss request, options and layout direction from one composition. When invoked,
 * it pushes all three into the DialogWrapper so the open dialog follows the latest arguments.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;
import kotlin.Unit;

/** FlowUtils2.Dialog's side effect: hands the current dismiss request, options and layout direction to the dialog. */
public final class DialogUpdater implements NoArgFunction {
    private final DialogWrapper wrapper;
    private final NoArgFunction onDismissRequest;
    private final DialogOptions options;
    private final LayoutDirection layoutDirection;
    public final int kind;

    public DialogUpdater(DialogWrapper wrapper, NoArgFunction onDismissRequest, DialogOptions options,
            LayoutDirection layoutDirection, int kind) {
        this.wrapper = wrapper;
        this.onDismissRequest = onDismissRequest;
        this.options = options;
        this.layoutDirection = layoutDirection;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // All three values are handed over together on every run, and Unit is returned to fit
        // NoArgFunction.
        wrapper.updateParameters(onDismissRequest, options, layoutDirection);
        return Unit.INSTANCE;
    }
}
