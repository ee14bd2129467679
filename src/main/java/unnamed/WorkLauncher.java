package unnamed;

/** Starts work requests on a processor (WorkManager's WorkLauncherImpl): its processor. */
public final class WorkLauncher {
    public final Object processor;

    public WorkLauncher(WorkProcessor processor) {
        this.processor = processor;
    }
}
