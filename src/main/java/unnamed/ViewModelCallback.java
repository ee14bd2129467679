/*
 * Adapts a LinkViewModel to a one-value callback whose invoke hands the new picker mode to
 * onPickerModeChange.
 */
package unnamed;

/** The picker's action (kind 0): the picker's mode changed. */
public final class ViewModelCallback implements ValueCallback {
    private final LinkViewModel viewModel;
    private final int kind;

    public ViewModelCallback(LinkViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object mode) {
        // An argument that is not a PickerMode throws ClassCastException here.
        viewModel.onPickerModeChange((PickerMode) mode);
        return kotlin.Unit.INSTANCE;
    }
}
