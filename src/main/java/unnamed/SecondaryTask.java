package unnamed;

/** Stand-in written from its caller (SuspendTaskCoroutine's runTask, other modes): the secondary action. */
public interface SecondaryTask {
    /**
     * Takes nothing and returns nothing; any result stays with the implementation.
     */
    void perform();
}
