package unnamed;

/** Stand-in written from DispatchedInput: an action kept for later, run once. */
public interface PendingAction {
    /**
     * Takes no argument and returns nothing; any effect is a side effect.
     */
    void execute();
}
