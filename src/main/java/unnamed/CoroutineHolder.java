package unnamed;

/**
 * Written from its one caller (TaskSuspendLambda case 6): a coroutine computes the result from
 * first and second (Compute.compute), keeps it in result and returns it.
 */
public class CoroutineHolder {
    /**
     * result stays null until the coroutine stores its computed value.
     */
    public Object first;
    public Object second;
    public Object result;
}
