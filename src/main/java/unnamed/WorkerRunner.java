package unnamed;

/** The run of a worker (kind 1: WorkerWrapper's runWorker), launched as a future by CoroutineFutures.transform. */
public final class WorkerRunner {
    public final WorkerWrapper worker;
    /**
     * Untyped; whatever launches the run decides what completion holds.
     */
    public final Object completion;
    public final int kind;

    public WorkerRunner(WorkerWrapper worker, Object completion, int kind) {
        this.worker = worker;
        this.completion = completion;
        this.kind = kind;
    }
}
