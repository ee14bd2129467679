package unnamed;

/**
 * Written from its one caller (TaskSuspendLambda case 5, a coroutine that stops it): no file says
 * more of the class behind it, so this carries only stop().
 */
public interface Stopper {
    /**
     * Called by the coroutine that stops it; it takes no argument and returns nothing.
     */
    void stop();
}
