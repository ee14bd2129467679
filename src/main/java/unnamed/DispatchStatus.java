package unnamed;

/** Stand-in written from DispatchedInput: whether a dispatch is running. */
public enum DispatchStatus {
    /**
     * Declaration order fixes the ordinals: IDLE is 0 and DISPATCHING is 1.
     */
    IDLE,
    DISPATCHING
}
