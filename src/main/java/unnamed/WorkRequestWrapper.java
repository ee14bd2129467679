package unnamed;

/** The token of one start of a work (WorkManager's StartStopToken): the work's id and generation. */
public final class WorkRequestWrapper {
    public final WorkGenerationId generationId;

    public WorkRequestWrapper(WorkGenerationId generationId) {
        // There is no equals override, so tokens match by identity in the processor's sets.
        this.generationId = generationId;
    }
}
