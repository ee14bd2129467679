package unnamed;

/** Stand-in written from its caller (SuspendTaskCoroutine's runTask): the controller read from TaskOwner, holding the two actions. */
public interface TaskController {
    /**
     * runTask reads both actions from the controller that TaskOwner returns.
     */
    PrimaryTask getPrimaryAction();

    SecondaryTask getSecondaryAction();
}
