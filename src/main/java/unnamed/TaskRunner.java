package unnamed;

/**
 * Written from its one caller (TaskSuspendLambda case 7, a coroutine that runs it through the
 * static run): no file says more of the class behind it, so this carries only its run step.
 */
public abstract class TaskRunner {
    public abstract void run();

    /**
     * Runs a named task on a queue (OkHttp's TaskQueue.execute, as PingTimeout calls it): on the
     * queue when it is an Executor, else at once.
     */
    public static void schedule(Object queue, String name, Runnable task) {
        // Only an Executor queue defers the task. Anything else, null included, runs it on the
        // calling thread before this returns.
        if (queue instanceof java.util.concurrent.Executor) {
            ((java.util.concurrent.Executor) queue).execute(task);
        } else {
            task.run();
        }
    }

    public static void run(TaskRunner runner) {
        // Runs on the caller's thread; any exception reaches the caller.
        runner.run();
    }
}
