package unnamed;

/** WorkManager's generationalId of a work spec (WorkSpecKt.generationalId). */
public final class WorkIds {
    private WorkIds() {}

    public static WorkGenerationId fromRecord(WorkSpecRecord record) {
        // The generation comes from the spec, so two generations of one spec give unequal ids.
        return new WorkGenerationId(record.spec.id, record.spec.getGeneration());
    }
}
