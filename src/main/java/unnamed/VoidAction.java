package unnamed;

/** Stand-in written from its callers (SwitchLambda case 23): an action with no argument. */
public interface VoidAction {
    /**
     * Called only for its effect; nothing is passed and nothing is returned.
     */
    void invoke();
}
