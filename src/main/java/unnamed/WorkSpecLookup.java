package unnamed;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.WorkSpec;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * The processor's read of a work spec inside a transaction (WorkManager's Processor.startWork,
 * kind 0): the work's tags are added to {@code tags}, and the spec is answered (null when none).
 */
public final class WorkSpecLookup implements Callable {
    public final WorkProcessor processor;
    public final ArrayList tags;
    public final String workId;
    public final int kind;

    public WorkSpecLookup(WorkProcessor processor, ArrayList tags, String workId, int kind) {
        this.processor = processor;
        this.tags = tags;
        this.workId = workId;
        this.kind = kind;
    }

    @Override
    public Object call() {
        // Assumes the runner holds a WorkDatabase; any other database type throws
        // ClassCastException.
        WorkDatabase database = (WorkDatabase) processor.database.database;
        // Tags are added before the spec is read, so tags fills even when no spec is found.
        tags.addAll(database.workTagDao().getTagsForWorkSpecId(workId));
        WorkSpec spec = database.workSpecDao().getWorkSpec(workId);
        // Null for an unknown id; the caller must check before using the record.
        return spec == null ? null : new WorkSpecRecord(spec);
    }
}
