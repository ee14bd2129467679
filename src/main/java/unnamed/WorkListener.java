package unnamed;

/** Told when a work has run (WorkManager's ExecutionListener): whether it must be rescheduled. */
public interface WorkListener {
    /**
     * Called while the processor's lock is held (see notifyExecuted).
     */
    void onExecuted(WorkGenerationId id, boolean needsReschedule);
}
