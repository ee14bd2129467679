package unnamed;

import androidx.work.impl.WorkDatabase;

import kotlin.coroutines.CoroutineContext;

/**
 * A worker with its work spec, handed on to WorkManager's served WorkerWrapper, and the scope
 * its run belongs to ({@code holder.scope}: the task executor's dispatcher).
 */
public final class WorkerWrapper {
    public final WorkSpecRecord workSpec;
    public final Holder holder;
    public final androidx.work.impl.WorkerWrapper worker;

    public WorkerWrapper(WorkerWrapperBuilder builder) {
        this.workSpec = builder.workSpec;
        // workSpec, tags, processor and the other builder fields must be set first; otherwise the
        // library builder receives nulls.
        this.worker = new androidx.work.impl.WorkerWrapper.Builder(
                builder.appContext,
                builder.configuration.configuration,
                builder.taskExecutor.executor,
                builder.processor,
                (WorkDatabase) builder.database.database,
                builder.workSpec.spec,
                builder.tags).build();
        // Read once into a local, so the scope lambda captures the dispatcher rather than the
        // builder.
        CoroutineContext context = builder.taskExecutor.executor.getTaskCoroutineDispatcher();
        this.holder = new Holder(() -> context);
    }

    /** The worker's scope. */
    public static final class Holder {
        public final Object scope;

        public Holder(CoroutineScopeHolder scope) {
            this.scope = scope;
        }
    }
}
