package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * Launches a worker's run as a future (WorkManager's launchFuture of runWorker): handed on to the
 * served WorkerWrapper.launch, which launches it on the task executor's dispatcher with the
 * worker's own job.
 */
public final class CoroutineFutures {
    private CoroutineFutures() {}

    public static ListenableResult transform(CoroutineContext context, WorkerRunner runner) {
        // Only kind 1 carries a worker to launch; any other kind fails at once, naming the kind.
        if (runner.kind != 1) {
            throw new IllegalStateException("WorkerRunner kind " + runner.kind);
        }
        return new ListenableResult(runner.worker.worker.launch());
    }
}
