package unnamed;

import androidx.compose.runtime.MutableState;

/** The picker's dismissal (kind 7): the view model closes the picker and the screen forgets the selection. */
public final class DismissCallback implements Callback {
    private final int kind;
    private final LinkViewModel viewModel;
    private final ReadableState selected;

    public DismissCallback(int kind, LinkViewModel viewModel, ReadableState selected) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.selected = selected;
    }

    @Override
    public void run() {
        // The picker closes first, and then the selection is cleared. The selection must be a
        // MutableState, or the cast throws.
        viewModel.closePicker();
        ((MutableState) selected).setValue(null);
    }
}
