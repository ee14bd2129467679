package unnamed;

/** Stand-in written from its caller (SuspendTaskCoroutine's runTask): the owner whose controller runs the task. */
public interface TaskOwner {
    /**
     * runTask reads both of its actions from the controller this returns.
     */
    TaskController getController();
}
