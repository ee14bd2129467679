package unnamed;

/** Stand-in written from DispatchedInput: the fallback task that runs when no handler takes the event. */
public final class Runner {
    /**
     * Runs only when no handler takes the event.
     */
    public final Runnable task;

    public Runner(Runnable task) {
        this.task = task;
    }
}
