package unnamed;

/**
 * Starts work requests on a processor (WorkManager's WorkLauncherImpl): its processor.
 * TypedHolder kind 21 is one (WorkStartTask kind 20 reads the processor of the launcher that
 * posted it).
 */
public class WorkLauncher {
    /**
     * Typed as Object; only the public constructor sets it, so the protected one leaves it null.
     */
    public Object processor;

    protected WorkLauncher() {
    }

    public WorkLauncher(WorkProcessor processor) {
        this.processor = processor;
    }
}
