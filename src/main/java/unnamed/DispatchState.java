package unnamed;

/**
 * Stand-in written from DispatchedInput: who owns the dispatch in progress, the pending fallback
 * and its index, and the state holder that shows the dispatch status.
 */
public final class DispatchState {
    public Object owner;
    public int pendingIndex;
    public PendingAction pending;
    public final MutableState2 stateHolder;

    public DispatchState(MutableState2 stateHolder) {
        this.stateHolder = stateHolder;
    }

    /** A pending action for the index, or null when there is none to run. */
    public PendingAction createPending(int index) {
        // Always returns null here, so callers must treat having no pending action as the normal
        // case.
        return null;
    }
}
