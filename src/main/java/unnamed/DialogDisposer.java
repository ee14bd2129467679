package unnamed;

import androidx.compose.runtime.DisposableEffectScope;

/** FlowUtils2.Dialog's effect: shows the dialog, and on leaving the composition dismisses it and disposes its composition. */
public final class DialogDisposer implements OneArgFunction {
    private final DialogWrapper wrapper;
    public final int kind;

    public DialogDisposer(DialogWrapper wrapper, int kind) {
        this.wrapper = wrapper;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        wrapper.show();
        // On leaving the composition, the window is dismissed first and its composition disposed
        // after. Each restart of the effect shows the dialog again.
        return ((DisposableEffectScope) scope).onDispose(() -> {
            wrapper.dismiss();
            wrapper.disposeComposition();
            return kotlin.Unit.INSTANCE;
        });
    }
}
