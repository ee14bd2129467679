/*
 * Pairs a work spec id with its generation as a value. Equality and hashing use both fields, and
 * toLibrary converts it to WorkManager's own WorkGenerationalId for library calls.
 */
package unnamed;

/** A work spec id with its generation (WorkManager's WorkGenerationalId, whose members are getters). */
public final class WorkGenerationId {
    public final String workSpecId;
    public final int generation;

    public WorkGenerationId(String workSpecId, int generation) {
        this.workSpecId = workSpecId;
        this.generation = generation;
    }

    /**
     * Builds a new library object on each call rather than caching one.
     */
    public androidx.work.impl.model.WorkGenerationalId toLibrary() {
        return new androidx.work.impl.model.WorkGenerationalId(workSpecId, generation);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof WorkGenerationId
                && ((WorkGenerationId) other).workSpecId.equals(workSpecId)
                && ((WorkGenerationId) other).generation == generation;
    }

    @Override
    public int hashCode() {
        // For example, id "a" with generation 2 hashes to "a".hashCode() * 31 + 2. A null
        // workSpecId makes this and equals throw NullPointerException.
        return workSpecId.hashCode() * 31 + generation;
    }

    @Override
    public String toString() {
        return "WorkGenerationalId(workSpecId=" + workSpecId + ", generation=" + generation + ")";
    }
}
