package unnamed;

import androidx.work.impl.utils.taskexecutor.SerialExecutor;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

/** WorkManager's TaskExecutor with its serial executor as a field (the processor's task executor). */
public final class WorkTaskExecutor {
    public final TaskExecutor executor;
    public final SerialExecutor serialExecutor;

    public WorkTaskExecutor(TaskExecutor executor) {
        this.executor = executor;
        // Fetched once at construction, so every reader shares the same serial executor.
        this.serialExecutor = executor.getSerialTaskExecutor();
    }
}
