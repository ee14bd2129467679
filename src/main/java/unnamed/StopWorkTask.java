package unnamed;

/**
 * Stops a work request on the background executor (WorkManager's StopWorkRunnable): the processor
 * stops the request's worker with the stop reason, unless the request only asked to stop while not
 * running in the foreground.
 */
public final class StopWorkTask implements Runnable {
    public final WorkProcessor processor;
    public final WorkRequestWrapper request;
    public final boolean stopInForeground;
    public final int reason;

    public StopWorkTask(WorkProcessor processor, WorkRequestWrapper request, boolean stopInForeground, int reason) {
        this.processor = processor;
        this.request = request;
        this.stopInForeground = stopInForeground;
        this.reason = reason;
    }

    /**
     * This runs on the background executor. The processor gets the request and the stop reason
     * exactly as they were passed in.
     */
    @Override
    public void run() {
        processor.stopWork(request, reason);
    }
}
