package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Holds the state of a suspended LibraryViewModel.refreshLibraryState call between resumptions (in no
 * file; written in the form of the other frames, RefreshLinkContinuation).
 */
public final class RefreshStateContinuation extends Continuation2 {
    public MutableState2 savedState;
    public Object result;
    public int label;
    public final LibraryViewModel viewModel;

    /**
     * The caller's continuation goes to Continuation2, and viewModel is the receiver re-entered on
     * each resumption.
     */
    public RefreshStateContinuation(LibraryViewModel viewModel, Continuation completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The resumed value is stored before re-entry so that it can be read back from this
        // object.
        this.result = result;
        // Sets the sign bit of label, then re-enters refreshLibraryState with this object as the
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return LibraryViewModel.refreshLibraryState(viewModel, this);
    }
}
