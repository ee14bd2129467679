package unnamed;

/** Stand-in written from its caller (SuspendTaskCoroutine's runTask, mode 0): the primary action. */
public interface PrimaryTask {
    /**
     * Takes no argument and returns no result; any effect happens inside the call.
     */
    void execute();
}
