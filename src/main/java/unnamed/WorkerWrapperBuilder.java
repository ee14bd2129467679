/*
 * Gathers a worker's inputs. Kind is fixed at construction, while every other field is mutable and
 * starts null, so callers set each one before WorkerWrapper's constructor reads them.
 */
package unnamed;

import android.content.Context;

import java.util.List;

/** What a worker is built from (WorkManager's WorkerWrapper.Builder). */
public final class WorkerWrapperBuilder {
    public final int kind;
    public RuntimeConfig configuration;
    public WorkTaskExecutor taskExecutor;
    public WorkProcessor processor;
    public DatabaseQueryRunner database;
    public WorkSpecRecord workSpec;
    public List tags;
    public Context appContext;

    public WorkerWrapperBuilder(int kind) {
        this.kind = kind;
    }
}
