package unnamed;

/**
 * Written from its one caller (TaskSuspendLambda case 7, a coroutine that runs it through the
 * static run): no file says more of the class behind it, so this carries only its run step.
 */
public abstract class TaskRunner {
    public abstract void run();

    public static void run(TaskRunner runner) {
        runner.run();
    }
}
