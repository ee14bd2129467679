package unnamed;

/**
 * Written from its one caller (TaskSuspendLambda case 4, a coroutine that starts it): no file
 * says more of the class behind it, so this carries only start().
 */
public interface Starter {
    /**
     * Returns nothing, so the caller learns of a failure only through a thrown exception.
     */
    void start();
}
